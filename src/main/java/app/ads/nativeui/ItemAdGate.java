package app.ads.nativeui;

import android.app.Activity;

/** No interstitial network is part of this app, so the tapped item opens at once. */
public class ItemAdGate {
    public interface ItemAdClosedCallback {
        void onAdClosed();
    }

    /**
     * The callback runs before showAd returns, on the caller's thread.
     */
    public void showAd(Activity activity, ItemAdClosedCallback callback) {
        callback.onAdClosed();
    }
}
