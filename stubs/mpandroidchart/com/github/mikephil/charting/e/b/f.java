// Stand-in for MPAndroidChart 3.1 under the shrinker's name com.github.mikephil.charting.e.b.f (what interfaces.datasets.ILineDataSet is).
package com.github.mikephil.charting.e.b;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public interface f extends IDataSet<Entry> {
    float getLineWidth();
    float getCircleRadius();
    float getCircleHoleRadius();
    int getCircleColor(int index);
    boolean isDrawCirclesEnabled();
    boolean isDrawFilledEnabled();
    int getFillColor();
    int getFillAlpha();
}
