// Stand-in for Meta's Audience Network SDK (an ad service, not rebuilt here). No ad network is
// reachable, so a load reports "No fill", unless a test has called serveTestAd: then each load takes
// those texts and reports the ad as loaded.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag { NONE }

    private static String[] servedTexts;

    /** Texts of the ad that each later load serves (advertiser, social context, call to action, body); null serves none. */
    public static void serveTestAd(String... texts) {
        servedTexts = texts;
    }

    protected String[] texts = new String[4];
    private final List<View> clickableViews = new ArrayList<>();
    private NativeAdListener listener;
    private boolean destroyed;

    /**
     * Context and placement id are ignored here, unlike the SDK, which loads for that placement.
     */
    protected NativeAdBase(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /**
     * The listener is called before loadAd returns, unlike the SDK, whose callbacks come later
     * once the network answers.
     */
    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        if (servedTexts == null) {
            listener.onError(this, new AdError("No fill"));
        } else {
            texts = servedTexts.clone();
            listener.onAdLoaded(this);
        }
    }

    protected void register(List<View> views) {
        for (View view : views) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
            clickableViews.add(view);
        }
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    public void destroy() {
        unregisterView();
        destroyed = true;
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }

    public String getAdvertiserName() {
        return texts[0];
    }

    public String getAdSocialContext() {
        return texts[1];
    }

    public String getAdCallToAction() {
        return texts[2];
    }

    public boolean hasCallToAction() {
        return texts[2] != null && !texts[2].isEmpty();
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public static class LoadAdConfig {
        private NativeAdListener listener;

        public LoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
