/*
 * Keeps a one-slot cache of Facebook Audience Network large native ads and shows them in a layout
 * slot. loadNativeAd starts a request. On success its listener destroys whatever is in the static
 * nativeAds list and puts the new ad there; on failure it destroys and empties the list. showAd
 * takes the cached ad out of the list, inflates a dialog or normal layout, tints the normal card
 * and hands it to renderNativeAd, then requests the next ad. When nothing is cached, showAd starts
 * a load and defers to FallbackLargeNativeAds. The list is static, so every instance shares it.
 */
package app.ads.nativeui;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.gson.reflect.TypeToken;
import com.valdarix.callername.locationtrackor.NewIntegration.activity.StartActivity;
import com.valdarix.callername.locationtrackor.NewIntegration.util.Constant;
import com.tl.callername.locationtrackor.R;

import app.config.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FbLargeNativeAdManager {
    /**
     * Shared by all instances. Each onAdLoaded leaves it holding just the ad that call loaded, and
     * showAd empties it again by removing that ad.
     */
    public static ArrayList<NativeAd> nativeAds = new ArrayList<>();
    public final String logTag = "FB_LargeNativeAds";

    /**
     * Returns the live static list itself, not a copy, so a caller that changes it changes the
     * cache that showAd reads.
     */
    public static ArrayList getNativeAds() {
        return nativeAds;
    }

    /**
     * Searches inside the given view when one is passed, such as a dialog's root, and otherwise
     * inside the activity. The nativeAd frame found here is the slot the ad is placed into.
     */
    public FrameLayout getAdContainer(Activity activity, View view) {
        return view != null ? view.findViewById(R.id.nativeAd) : activity.findViewById(R.id.nativeAd);
    }

    /**
     * Uses the same lookup rule as getAdContainer, for the ad_space text view that showAd hides in
     * both the shown-ad and ads-off cases.
     */
    public TextView getAdSpace(Activity activity, View view) {
        return view != null ? view.findViewById(R.id.ad_space) : activity.findViewById(R.id.ad_space);
    }

    /**
     * Wraps adView in a fresh NativeAdLayout, swaps it into the nativeAd frame, adds the ad
     * options view, fills the text fields and registers the views with the SDK for impressions and
     * clicks. adView must contain every id looked up here, or findViewById returns null and the
     * next use throws.
     */
    public final void renderNativeAd(final Activity activity, final NativeAd nativeAd, final LinearLayout adView, View view) {
        // Releases any views the ad was bound to before, because it is registered again at the end
        // of this method.
        nativeAd.unregisterView();
        NativeAdLayout adContainer = new NativeAdLayout(activity);
        adContainer.addView(adView);

        FrameLayout adFrame = getAdContainer(activity, view);
        // Clears the frame so only one ad is shown there; a second call replaces the first ad
        // instead of stacking it.
        adFrame.removeAllViews();
        adFrame.addView(adContainer);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The options view is built against the NativeAdLayout that wraps adView, so that wrapper
        // has to exist before this line.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are passed as clickable views.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    public void loadNativeAd(final Activity activity) {
        // The unit id is read from AppConfig under FacebookLargeNative, with the second argument
        // passed as its fallback.
        String nativeUnitId = AppConfig.getInstance().getString("FacebookLargeNative", "123");
        // The ad gets the application context, not the activity, so the request is not bound to
        // the activity that started it.
        final NativeAd nativeAd = new NativeAd(activity.getApplicationContext(), nativeUnitId);

        // The listener captures this call's nativeAd, so each request checks results against its
        // own ad even when several loads are in flight.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(logTag, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                for (NativeAd oldAd : nativeAds) {
                    oldAd.destroy();
                }
                nativeAds.clear();
                Log.e(logTag, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Destroy-then-replace keeps at most one ad cached. If two loads finish one after
                // the other, the second one's ad is kept and the first is destroyed.
                for (NativeAd oldAd : nativeAds) {
                    oldAd.destroy();
                }
                nativeAds.clear();
                nativeAds.add(nativeAd);
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(logTag, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(logTag, "Native ad impression logged!");
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.NONE)
                        .build());
    }

    /**
     * Fills the slot found from placeholder, or from the activity when placeholder is null.
     * isDailog picks the dialog layout, which skips the card tint. A cached ad is shown only when
     * AdsOnOff and FacebookLargeNativeOnOff are both on and the list is non-empty.
     */
    public void showAd(final Activity activity, View placeholder, boolean isDailog) {
        FrameLayout adContainer = getAdContainer(activity, placeholder);
        TextView adSpace = getAdSpace(activity, placeholder);

        if (AppConfig.getInstance().getBoolean("AdsOnOff", true)) {
            // The cached ad is shown once: it leaves the cache here, so a replaced or failed
            // load never destroys an ad on screen.
            if (AppConfig.getInstance().getBoolean("FacebookLargeNativeOnOff", true) && nativeAds.size() > 0) {
                LinearLayout adView;
                if (isDailog) {
                    adView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ads_fb_native_dialog, null);
                } else {
                    adView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ads_fb_native_normal, null);

                    CardView cvMain = adView.findViewById(R.id.cvMain);

                    int bgColor;
                    // In StartActivity, HomeNativeBackgroundColorOnOff chooses between the default
                    // colour resource and the configured NativeBackgroundColor. In any other
                    // activity, the configured colour is used only when that activity's class name
                    // is a NativeTrans key. Color.parseColor throws IllegalArgumentException on a
                    // string it cannot parse.
                    if (activity instanceof StartActivity) {
                        if (!AppConfig.getInstance().getBoolean("HomeNativeBackgroundColorOnOff", true)) {
                            bgColor = activity.getResources().getColor(R.color.colorBGNativeDefault);
                        } else {
                            bgColor = Color.parseColor(AppConfig.getInstance().getString("NativeBackgroundColor", Constant.DefaultNativeBackgroundColor));
                        }
                    } else {
                        // The TypeToken describes HashMap<String, String> for the NativeTrans
                        // entry; only its keys are checked here.
                        TypeToken<?> typeNativeTrans = TypeToken.getParameterized(HashMap.class, String.class, String.class);
                        HashMap<String, String> nativeTrans = (HashMap<String, String>) AppConfig.getInstance().getObject("NativeTrans", typeNativeTrans);
                        if (!nativeTrans.containsKey(activity.getClass().getName())) {
                            bgColor = activity.getResources().getColor(R.color.colorBGNativeDefault);
                        } else {
                            bgColor = Color.parseColor(AppConfig.getInstance().getString("NativeBackgroundColor", Constant.DefaultNativeBackgroundColor));
                        }
                    }

                    cvMain.setCardBackgroundColor(bgColor);
                }

                // remove(0) takes the ad out of the cache before rendering, so the same ad is
                // never rendered twice and the list stays empty until the next onAdLoaded.
                renderNativeAd(activity, nativeAds.remove(0), adView, placeholder);

                adSpace.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                // The next request starts only after the cached ad has been taken, so that
                // request's listener cannot destroy the ad just rendered.
                loadNativeAd(activity);
            } else {
                // The load starts before the fallback shows, so a later showAd may find a Facebook
                // ad cached.
                loadNativeAd(activity);
                new FallbackLargeNativeAds().showAd(activity, placeholder, isDailog);
            }
        } else {
            // With ads off, no request is made and both the slot and the ad_space text are hidden.
            adContainer.setVisibility(View.GONE);
            adSpace.setVisibility(View.GONE);
        }
    }
}
