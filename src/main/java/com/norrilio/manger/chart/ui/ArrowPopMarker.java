/*
 * Chart marker that shows an arrow image and points it one of two ways for the highlighted entry.
 * Entries whose x value is at most r / 2 keep the arrow unrotated and place the marker one marker
 * width to the right. All other entries turn the arrow 180 degrees and place the marker two widths
 * to the left, with the marker always centred vertically. refreshContent records the choice in
 * arrowFlipped and getOffset reads it, so the refresh must run before the offset is taken.
 */
package com.norrilio.manger.chart.ui;

import android.content.Context;
import android.widget.ImageView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * 泡泡
 */
public class ArrowPopMarker extends MarkerView {

    private ImageView arrowView;
    private int halfWidth;
    /**
     * Starts true, so an offset requested before any refresh places the marker on the left.
     */
    private boolean arrowFlipped = true;

    public ArrowPopMarker(Context context, int r) {
        super(context, R.layout.arrow_pop_marker_layout);
        arrowView = (ImageView) findViewById(R.id.arrow_view);

        halfWidth = r / 2;
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        if (e.getX() <= halfWidth) {
            arrowView.setPivotX(arrowView.getWidth() / 2f);
            arrowView.setPivotY(arrowView.getHeight() / 2f);
            arrowView.setRotation(0);
            arrowFlipped = false;

        } else {
            arrowView.setPivotX(arrowView.getWidth() / 2f);
            arrowView.setPivotY(arrowView.getHeight() / 2f);
            arrowView.setRotation(180);
            arrowFlipped = true;
        }

    }

    @Override
    public MPPointF getOffset() {
        MPPointF offset = new MPPointF();
        if (arrowFlipped) {
            offset.x = -getWidth() * 2;//箭头方向
        } else {
            offset.x = getWidth();
        }
        offset.y = -getHeight() / 2f;

        return offset;
    }
}
