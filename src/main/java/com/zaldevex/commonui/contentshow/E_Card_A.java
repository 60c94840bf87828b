/*
 * A FrameLayout whose only added behavior is using the e_card_a_drawable resource as its
 * background, set the same way in the code constructor and the XML constructor.
 */
package com.zaldevex.commonui.contentshow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 卡片内容显示
 *
 */

public class E_Card_A extends FrameLayout {


    public E_Card_A(Context context) {
        super(context);
        // 卡片背景
        this.setBackground(context.getResources().getDrawable(R.drawable.e_card_a_drawable));
    }

    public E_Card_A(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setBackground(context.getResources().getDrawable(R.drawable.e_card_a_drawable));
    }
}
