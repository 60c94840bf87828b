// Stand-in for MPAndroidChart 3.1 under the shrinker's name com.github.mikephil.charting.components.d_2 (what components.IMarker is): what a chart asks of a marker.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface d_2 {
    MPPointF getOffset();

    MPPointF getOffsetForDrawingAtPoint(float posX, float posY);

    void refreshContent(Entry e, Highlight highlight);

    /** For callers holding the highlight under the shrinker's name d.d_2. */
    default void refreshContent(Entry e, com.github.mikephil.charting.d.d_2 highlight) {
        refreshContent(e, (Highlight) highlight);
    }

    void draw(Canvas canvas, float posX, float posY);
}
