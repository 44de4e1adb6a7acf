package app.ads.nativeui;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Shown when no Facebook ad is ready: the app has no other ad source, so the ad space stays in view. */
public class FallbackNativeBannerInline {
    /**
     * Hides the empty ad container and shows the ad space in its place; a null container or ad
     * space throws NullPointerException.
     */
    public void showAd(Activity activity, FrameLayout adContainer, TextView adSpace) {
        adContainer.setVisibility(View.GONE);
        adSpace.setVisibility(View.VISIBLE);
    }
}
