/*
 * Shows an arrow marker beside a highlighted chart point. refreshContent compares the entry's x
 * value with half of the constructor's width, turns the arrow by 0 or 180 degrees, and records the
 * side in flipped. getOffset then reads flipped to move the marker either right of the point or to
 * its left.
 */
package com.gallera.management.ui.chart;

import android.content.Context;
import android.widget.ImageView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.gallera.management.R;

public class ArrowPopMarker extends MarkerView {

    // 是否反转
    private boolean flipped = true;  // 默认为反转
    private ImageView arrowView;

    // 把从左到右分成两半
    private int halfWidth;

    /**
     * Integer division, so a width of 1001 gives a halfWidth of 500.
     */
    public ArrowPopMarker(Context context, int width) {
        super(context, R.layout.arrow_pop_recycle_item);
        arrowView = findViewById(R.id.arrowView);
        // 找到中线;
        halfWidth = width / 2;
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        super.refreshContent(entry,highlight);

        // 当entry的x坐标位于左边的一半时，箭头不旋转
        if (entry.getX() <= halfWidth) {
            // An x equal to halfWidth counts as the left half. The pivot sits at the view centre
            // so the 180-degree turn flips the arrow in place.
            arrowView.setPivotX(arrowView.getWidth() / 2f);
            arrowView.setPivotY(arrowView.getHeight() / 2f);
            arrowView.setRotation(0);
            flipped = false;
        } else {
            // 当entry的x坐标位于右边的一半时，箭头旋转180度
            arrowView.setPivotX(arrowView.getWidth() / 2f);
            arrowView.setPivotY(arrowView.getHeight() / 2f);
            arrowView.setRotation(180);
            flipped = true;

        }
    }

    @Override
    public MPPointF getOffset() {
        // Example: a 60 by 40 marker gives x = 60 when not flipped, or -120 when flipped, and y =
        // -20 either way.
        MPPointF offset = new MPPointF();

        // x坐标偏移量，左边向右偏移自身宽度，右边向左偏移两倍自身宽度
        if (flipped) {
            // 右边
            offset.x = -getWidth() * 2;
        } else {
            // 左边
            offset.x = getWidth();
        }

        // y坐标偏移量，垂直居中
        offset.y = -getHeight() / 2f;

        return offset;
    }
}
