// Stand-in for the Vungle ad SDK, which is an ad service and is not rebuilt here: the banner is a
// plain solid-coloured block of banner height.
package com.vungle.warren;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class VungleBanner extends View {
    VungleBanner(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 160, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
