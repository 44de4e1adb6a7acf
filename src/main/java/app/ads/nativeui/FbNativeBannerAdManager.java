/*
 * Caches and shows Facebook Audience Network native banner ads, in the same shape as the large
 * native manager but with banner layouts and no media view. loadNativeBannerAd starts a request.
 * Its listener swaps the loaded banner into the static nativeBannerAds list, destroying any
 * earlier one, or destroys and empties the list on failure. showAd takes the cached banner,
 * inflates a dialog or banner layout, tints the banner card and renders it into the nativeAdBanner
 * frame, then starts the next load. When nothing is cached, it starts a load and hands the slot to
 * FallbackNativeBannerAds.
 */
package app.ads.nativeui;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.gson.reflect.TypeToken;
import com.valdarix.callername.locationtrackor.NewIntegration.activity.StartActivity;
import com.valdarix.callername.locationtrackor.NewIntegration.util.Constant;
import com.tl.callername.locationtrackor.R;

import app.config.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FbNativeBannerAdManager {
    /**
     * Static, so one cache serves all instances; each successful load leaves only the newest
     * banner in it.
     */
    public static ArrayList<NativeBannerAd> nativeBannerAds = new ArrayList<>();
    public final String logTag = "FB_LargeNativeAds";

    /**
     * Returns the live list, not a copy, so callers that add or remove entries change what showAd
     * will render.
     */
    public static ArrayList getNativeBannerAds() {
        return nativeBannerAds;
    }

    /**
     * Uses the given view as the lookup root when it is non-null, and the activity otherwise. The
     * ids nativeAdBanner and ad_space_banner differ from those of the large native slot.
     */
    public FrameLayout getAdContainer(Activity activity, View view) {
        return view != null ? view.findViewById(R.id.nativeAdBanner) : activity.findViewById(R.id.nativeAdBanner);
    }

    public TextView getAdSpace(Activity activity, View view) {
        return view != null ? view.findViewById(R.id.ad_space_banner) : activity.findViewById(R.id.ad_space_banner);
    }

    /**
     * Unregisters the banner from earlier views, wraps adView in a NativeAdLayout and puts it in
     * the nativeAdBanner frame in place of any earlier content. It then fills the text and
     * registers the icon and a clickable list of the title and call-to-action.
     */
    public final void renderNativeBannerAd(final Activity activity, final NativeBannerAd nativeBannerAd, final LinearLayout adView, View view) {
        nativeBannerAd.unregisterView();
        NativeAdLayout adContainer = new NativeAdLayout(activity);
        adContainer.addView(adView);

        FrameLayout adFrame = getAdContainer(activity, view);
        adFrame.removeAllViews();
        adFrame.addView(adContainer);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // Built against the NativeAdLayout that wraps adView, then added at index 0 after the
        // container is cleared.
        AdOptionsView adChoicesView = new AdOptionsView(activity, nativeBannerAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adChoicesView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Unlike the large native ad, the banner registers only an icon view and no media view.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    public void loadNativeBannerAd(final Activity activity) {
        // The unit id is read under FacebookMiniNative, the same key the inline manager reads,
        // with the second argument as fallback.
        String nativeUnitId = AppConfig.getInstance().getString("FacebookMiniNative", "123");
        // The application context is used, so the request does not hold the calling activity.
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity.getApplicationContext(), nativeUnitId);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(logTag, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                for (NativeBannerAd oldAd : nativeBannerAds) {
                    oldAd.destroy();
                }
                nativeBannerAds.clear();
                Log.e(logTag, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Destroy-then-replace keeps at most one banner cached; when two loads finish one
                // after the other, the later one wins.
                for (NativeBannerAd oldAd : nativeBannerAds) {
                    oldAd.destroy();
                }
                nativeBannerAds.clear();
                nativeBannerAds.add(nativeBannerAd);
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
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.NONE)
                        .build());
    }

    /**
     * isDailog selects ads_native_dialog, which is untinted, or ads_fb_native_banner, which has a
     * tinted card. A banner is shown only when AdsOnOff and FacebookMiniNativeOnOff are both on
     * and the cache is non-empty. Otherwise, with ads on, a load starts and the fallback fills the
     * slot; with ads off, both views are hidden.
     */
    public void showAd(final Activity activity, View placeholder, boolean isDailog) {
        FrameLayout adContainer = getAdContainer(activity, placeholder);
        TextView adSpace = getAdSpace(activity, placeholder);

        if (AppConfig.getInstance().getBoolean("AdsOnOff", true)) {
            if (AppConfig.getInstance().getBoolean("FacebookMiniNativeOnOff", true) && nativeBannerAds.size() > 0) {
                LinearLayout adView;

                if (isDailog) {
                    adView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ads_native_dialog, null);
                } else {
                    adView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ads_fb_native_banner, null);
                    CardView cvMain = adView.findViewById(R.id.cvMain);

                    int bgColor;
                    // Uses the same tint rule as the large native manager. StartActivity follows
                    // HomeNativeBackgroundColorOnOff. Other activities get NativeBackgroundColor
                    // only when their class name is a NativeTrans key, and colorBGNativeDefault
                    // otherwise.
                    if (activity instanceof StartActivity) {
                        if (!AppConfig.getInstance().getBoolean("HomeNativeBackgroundColorOnOff", true)) {
                            bgColor = activity.getResources().getColor(R.color.colorBGNativeDefault);
                        } else {
                            bgColor = Color.parseColor(AppConfig.getInstance().getString("NativeBackgroundColor", Constant.DefaultNativeBackgroundColor));
                        }
                    } else {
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

                // Removing index 0 empties the cache before rendering, so the load started next
                // cannot destroy this banner through its listener.
                renderNativeBannerAd(activity, nativeBannerAds.remove(0), adView, placeholder);

                adSpace.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                loadNativeBannerAd(activity);
            } else {
                loadNativeBannerAd(activity);
                // A load is started first, so a later call may find a banner cached. isDailog is
                // not passed on to the fallback.
                new FallbackNativeBannerAds().showAd(activity, placeholder);
            }
        } else {
            // With ads off, no request is made and the banner slot and its ad_space_banner text
            // are both hidden.
            adContainer.setVisibility(View.GONE);
            adSpace.setVisibility(View.GONE);
        }
    }
}
