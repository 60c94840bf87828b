package com.zaldevex.zsmart.workstation.common.view.shadowlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The device card of the work station home: a frame whose card colour tells an online device
 * (white) from an offline one (grey).
 */
public class ShadowLayout extends FrameLayout {

    private static final int ONLINE_CARD_COLOR = Color.WHITE;
    private static final int OFFLINE_CARD_COLOR = Color.parseColor("#F2F2F2");

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDeviceCardBackgroundColor(boolean isOnline) {
        setBackgroundColor(isOnline ? ONLINE_CARD_COLOR : OFFLINE_CARD_COLOR);
    }
}
