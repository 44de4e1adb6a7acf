/*
 * Caches and shows Facebook native banner ads in a frame and placeholder text view that the caller
 * passes in, instead of ones looked up by id. loadNativeBannerAd fills the static nativeBannerAds
 * list with the newest loaded banner, destroying any earlier one, and destroys and empties the
 * list on failure. showAd takes the cached banner, inflates the banner layout, tints its card and
 * adds it to the given frame via renderNativeBannerAd, then starts the next load. When nothing is
 * cached, it starts a load and passes the same two views to FallbackNativeBannerInline.
 */
package app.ads.nativeui;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

public class FbNativeBannerInlineManager {
    /**
     * The final reference means the list object is never replaced, only its contents. It is shared
     * by every instance and holds at most one banner after a successful load.
     */
    public static final ArrayList<NativeBannerAd> nativeBannerAds = new ArrayList<>();
    public final String logTag = "FB_LargeNativeAds";

    /**
     * Returns the live list, so changes made by callers change what showAd finds.
     */
    public static ArrayList getNativeBannerAds() {
        return nativeBannerAds;
    }

    /**
     * Adds the banner to the frame it is given instead of a looked-up slot. This method does not
     * clear that frame first, so any existing children stay and the new ad is added after them.
     */
    public final void renderNativeBannerAd(final Activity mContext, final NativeBannerAd nativeBannerAd, final LinearLayout adView, FrameLayout layout) {
        nativeBannerAd.unregisterView();

        NativeAdLayout adContainer = new NativeAdLayout(mContext);
        adContainer.addView(adView);

        if (adContainer.getParent() != null) {
            ((ViewGroup) adContainer.getParent()).removeView(adContainer);
        }
        layout.addView(adContainer);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // Built against the NativeAdLayout that wraps adView, then placed at index 0 in a cleared
        // ad_choices_container, which must be a RelativeLayout in the layout.
        AdOptionsView adChoicesView = new AdOptionsView(mContext, nativeBannerAd, adContainer);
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
        // Only the icon is registered as media, together with the title and call-to-action as
        // clickable views.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }



    public void loadNativeBannerAd(final Activity mContext) {
        // Reads the same FacebookMiniNative key as FbNativeBannerAdManager, but the loaded ad
        // lands in this class's own cache.
        String nativeUnitId = AppConfig.getInstance().getString("FacebookMiniNative", "123");
        // The application context is used, so the request does not hold the calling activity.
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(mContext.getApplicationContext(), nativeUnitId);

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
                // Destroy-then-replace keeps at most one banner cached; the last load to finish is
                // the one kept.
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
     * adContainer and adSpace are used as given, so both must be non-null. There is no dialog
     * variant; the banner layout and card tint always apply. A banner is shown only when AdsOnOff
     * and FacebookMiniNativeOnOff are on and the cache is non-empty.
     */
    public void showAd(final Activity mContext, FrameLayout adContainer, TextView adSpace) {
        if (AppConfig.getInstance().getBoolean("AdsOnOff", true)) {
            if (AppConfig.getInstance().getBoolean("FacebookMiniNativeOnOff", true) && nativeBannerAds.size() > 0) {
                LinearLayout adView;

                adView = (LinearLayout) mContext.getLayoutInflater().inflate(R.layout.ads_fb_native_banner, null);
                CardView cvMain = adView.findViewById(R.id.cvMain);

                int bgColor;
                // StartActivity follows HomeNativeBackgroundColorOnOff. Any other activity gets
                // NativeBackgroundColor only when its class name is a NativeTrans key, and
                // colorBGNativeDefault otherwise. An unparsable colour string makes
                // Color.parseColor throw.
                if (mContext instanceof StartActivity) {
                    if (!AppConfig.getInstance().getBoolean("HomeNativeBackgroundColorOnOff", true)) {
                        bgColor = mContext.getResources().getColor(R.color.colorBGNativeDefault);
                    } else {
                        bgColor = Color.parseColor(AppConfig.getInstance().getString("NativeBackgroundColor", Constant.DefaultNativeBackgroundColor));
                    }
                } else {
                    TypeToken<?> typeNativeTrans = TypeToken.getParameterized(HashMap.class, String.class, String.class);
                    HashMap<String, String> nativeTrans = (HashMap<String, String>) AppConfig.getInstance().getObject("NativeTrans", typeNativeTrans);
                    if (!nativeTrans.containsKey(mContext.getClass().getName())) {
                        bgColor = mContext.getResources().getColor(R.color.colorBGNativeDefault);
                    } else {
                        bgColor = Color.parseColor(AppConfig.getInstance().getString("NativeBackgroundColor", Constant.DefaultNativeBackgroundColor));
                    }
                }

                cvMain.setCardBackgroundColor(bgColor);


                // remove(0) empties the cache before rendering, so the same banner is never shown
                // twice and the next load's listener cannot destroy it.
                renderNativeBannerAd(mContext, nativeBannerAds.remove(0), adView, adContainer);

                adSpace.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                // Requests the replacement only after the cached banner has been taken.
                loadNativeBannerAd(mContext);
            } else {
                loadNativeBannerAd(mContext);
                // A load starts first, then the fallback gets the same frame and text view to
                // fill.
                new FallbackNativeBannerInline().showAd(mContext, adContainer,adSpace);
            }
        } else {
            // With ads off, no request is made and both passed-in views are hidden.
            adContainer.setVisibility(View.GONE);
            adSpace.setVisibility(View.GONE);
        }
    }
}
