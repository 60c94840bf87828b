/*
 * Holds references to the title, the two icons and the indicator of an inflated button layout; a
 * containing group sets their text, drawables and visibility directly through the public fields.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

/**
 * 按钮文字左边带图标
 */
public class MyRadioButton extends RelativeLayout {

    /**
     * These fields stay null until onFinishInflate runs, so they are usable only on an instance
     * inflated from a layout that contains these ids.
     */
    public TextView titleView;
    public View leftIcon;
    public View rightIcon;
    public View indicator;

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRadioButton(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findView();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        leftIcon = findViewById(R.id.left_icon);
        rightIcon = findViewById(R.id.right_icon);
        indicator = findViewById(R.id.indicator);
    }
}
