// Stand-in for Meta's Audience Network SDK (an ad service, not rebuilt here): a large native ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public String getAdBodyText() {
        return texts[3];
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        // Ignores the view and both MediaViews and wires only clickableViews, unlike the SDK,
        // which also tracks the ad view and fills the media.
        register(clickableViews);
    }
}
