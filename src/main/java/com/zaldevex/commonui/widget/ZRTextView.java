/*
 * A TextView that turns off font padding in both constructors, so its height fits the glyphs
 * without extra top and bottom spacing.
 */
package com.zaldevex.commonui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ZRTextView extends TextView {

    public ZRTextView(Context context) {
        super(context);
        setIncludeFontPadding(false);
    }

    public ZRTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }
}
