/*
 * A RecyclerView that ignores the height limit its parent passes and always measures its height as
 * AT_MOST a very large size, so it grows to the full height of its items.
 */
package com.gallera.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description: 高度始终按 wrap_content（AT_MOST）重新测量的RecyclerView。<br>
 */
public class ReMeasureRecyclerView extends RecyclerView {

    public ReMeasureRecyclerView(Context context) {
        super(context);
    }

    public ReMeasureRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReMeasureRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * Integer.MAX_VALUE >> 2 fits the 30 bits a MeasureSpec keeps for size, since the top two bits
     * hold the mode; a larger value would spill into the mode bits.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 重新计算高度。
        heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
