package app.ads.nativeui;

import android.app.Activity;
import android.view.View;

/** Shown when no Facebook banner is ready: the app has no other ad source, so the ad space stays in view. */
public class FallbackNativeBannerAds {
    public void showAd(Activity activity, View placeholder) {
        FbNativeBannerAdManager manager = new FbNativeBannerAdManager();
        // The banner manager finds this placeholder's banner container and ad space, and the
        // shared inline fallback then swaps them.
        new FallbackNativeBannerInline().showAd(activity, manager.getAdContainer(activity, placeholder), manager.getAdSpace(activity, placeholder));
    }
}
