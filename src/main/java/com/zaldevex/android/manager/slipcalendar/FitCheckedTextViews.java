/*
 * CheckedTextView that measures itself as a square, taking both sides from the size in the width
 * spec. It records the minimum size of its background drawable as a selector width and height that
 * callers can read or override.
 */
package com.zaldevex.android.manager.slipcalendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

public class FitCheckedTextViews extends CheckedTextView {
    private int selectorHeight;
    private int selectorWidth;

    public FitCheckedTextViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        String namespace = "http://schemas.android.com/apk/res/android";
        int defaultDrawable = R.drawable.vr_notification_util_drawable;
        // Looks up the android:background resource id in the XML attributes, falling back to
        // vr_notification_util_drawable when none is set.
        int backgroundId = attrs.getAttributeResourceValue(namespace, "background", defaultDrawable);
        Drawable background = context.getResources().getDrawable(backgroundId);
        // Drawable.getMinimumHeight and getMinimumWidth report the intrinsic size, or 0 when the
        // drawable has none.
        selectorHeight = background.getMinimumHeight();
        selectorWidth = background.getMinimumWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square view: the height follows the measured width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The spec's mode is not consulted and the height spec plays no part: an AT_MOST 300 width
        // spec yields exactly 300 by 300.
        int height = width;
        setMeasuredDimension(width, height);
    }

    public int getSelectorH() {
        return selectorHeight;
    }

    public void setSelectorH(int selectorH) {
        this.selectorHeight = selectorH;
    }

    public int getSelectorW() {
        return selectorWidth;
    }

    public void setSelectorW(int selectorW) {
        this.selectorWidth = selectorW;
    }
}
