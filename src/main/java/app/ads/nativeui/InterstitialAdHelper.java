package app.ads.nativeui;

import android.app.Activity;

/** No interstitial network is part of this app, so the step behind the ad goes on at once. */
public class InterstitialAdHelper {
    public interface BackAdClosedCallback {
        void onAdClosed();
    }

    /**
     * Calls back synchronously, before showAd returns and on the caller's thread.
     */
    public void showAd(Activity activity, BackAdClosedCallback callback) {
        callback.onAdClosed();
    }
}
