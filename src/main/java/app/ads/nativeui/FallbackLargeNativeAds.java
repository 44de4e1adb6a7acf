package app.ads.nativeui;

import android.app.Activity;
import android.view.View;

/** Shown when no Facebook ad is ready: the app has no other ad source, so the ad space stays in view. */
public class FallbackLargeNativeAds {
    /**
     * A throwaway large-ad manager is built only to find the container and ad space that belong to
     * this placeholder.
     */
    public void showAd(Activity activity, View placeholder, boolean isDailog) {
        FbLargeNativeAdManager manager = new FbLargeNativeAdManager();
        new FallbackNativeBannerInline().showAd(activity, manager.getAdContainer(activity, placeholder), manager.getAdSpace(activity, placeholder));
    }
}
