/*
 * A text view that always reports itself focused. This lets TextView's marquee scrolling, which
 * normally runs only while the view has focus, keep running when the view is set to marquee
 * ellipsizing. The constructors only pass their arguments through.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义跑马  灯 控件类
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 可以通过，让Android的方法误以为TextView一直处于聚焦状态
     */
    @Override
    public boolean isFocused() {
        return true;
    }

}
