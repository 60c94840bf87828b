package com.gallera.commonlib.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of the common library: layouts and data bindings use it wherever plain text is
 * shown.
 */
public class ZOTextView extends AppCompatTextView {

    public ZOTextView(Context context) {
        this(context, null);
    }

    public ZOTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ZOTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
