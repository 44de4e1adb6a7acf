// Stand-in for Meta's Audience Network SDK (an ad service, not rebuilt here): the view an ad's icon or media goes in.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
