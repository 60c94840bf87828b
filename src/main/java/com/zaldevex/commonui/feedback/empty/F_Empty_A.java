/*
 * An empty-state variant that pushes its content down by 7% of the screen height instead of
 * placing it at the top.
 */
package com.zaldevex.commonui.feedback.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.zaldevex.commonlib.utils.DensityUtils2;

public class F_Empty_A extends FEmptyBase {

    public F_Empty_A(Context context) {
        super(context);
    }

    public F_Empty_A(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initData() {
        mInflaterLayout = LayoutInflater.from(mContext);

        // For example, a screen height of 2000 gives a top margin of (int) 140.0 = 140; the cast
        // drops any fraction.
        mHeight = (int) (DensityUtils2.getScreenHeight() * 0.07);
    }
}
