package com.gallera.housingaudit.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One "key: value" row of a detail page: the key on the left in grey, the value after it.
 */
public class KeyAndValueView extends LinearLayout {

    private final TextView keyText;
    private final TextView valueText;

    public KeyAndValueView(Context context) {
        this(context, null);
    }

    public KeyAndValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        keyText = new TextView(context);
        keyText.setTextColor(Color.parseColor("#999999"));
        keyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(keyText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        valueText = new TextView(context);
        valueText.setTextColor(Color.parseColor("#333333"));
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(valueText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** Shows key as "key：" and value after it. */
    public void setKeyAndValue(String key, String value) {
        keyText.setText(key + "：");
        valueText.setText(value);
    }
}
