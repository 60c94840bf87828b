/*
 * ImageView that reports its measured width and height to an optional listener after each measure
 * pass.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MyImageView extends ImageView {

    /**
     * One listener at a time; a later call replaces the earlier one, and null stops the reports.
     */
    public void setOnMeasureListener(OnMeasureSizeListener onMeasureListener) {
        this.onMeasureListener = onMeasureListener;
    }

    private OnMeasureSizeListener onMeasureListener;

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure so getMeasuredWidth and getMeasuredHeight hold this pass's
        // result; the listener hears every time onMeasure runs.
        if (onMeasureListener != null) {
            onMeasureListener.onMeasureSize(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    public interface OnMeasureSizeListener {
        /**
         * 宽高测算监听
         *
         * @param width
         * @param height
         */
        void onMeasureSize(int width, int height);
    }
}
