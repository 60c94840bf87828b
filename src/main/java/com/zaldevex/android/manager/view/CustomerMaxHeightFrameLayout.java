/*
 * A FrameLayout that caps its measured height, by default at half the screen height computed at
 * construction. setMaxHeight can replace the cap, and it takes effect on the next measure pass.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zaldevex.commonlib.utils.DensityUtils2;

public class CustomerMaxHeightFrameLayout extends FrameLayout {
    /**
     * Every constructor calls init, which always overwrites this 500.
     */
    private int maxHeight = 500;

    public CustomerMaxHeightFrameLayout(Context context) {
        super(context);
        init();
    }

    public CustomerMaxHeightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomerMaxHeightFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // For example, a screen height of 1920 gives a cap of 960.
        maxHeight = (int) (DensityUtils2.getScreenHeight() * 0.5);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = widthMeasureSpec;
        int height = heightMeasureSpec;
        try {
            int heightMode = MeasureSpec.getMode(height);
            int heightSize = MeasureSpec.getSize(height);
            // With a cap of 960, an EXACTLY 1200 spec becomes AT_MOST 960, and an EXACTLY 600 spec
            // becomes AT_MOST 600.
            if (heightMode == MeasureSpec.UNSPECIFIED || heightSize > maxHeight) {
                heightSize = maxHeight;
            }
            height = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
            if (heightMode != MeasureSpec.UNSPECIFIED) {
                // Writes the cap into the layout params. If those are null, the exception is
                // swallowed and finally still measures with the capped spec.
                getLayoutParams().height = heightSize;
            }
        } catch (Exception ignored) {

        } finally {
            super.onMeasure(width, height);
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
