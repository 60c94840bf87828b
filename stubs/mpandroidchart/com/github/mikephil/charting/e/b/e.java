// Stand-in for MPAndroidChart 3.1 under the shrinker's name com.github.mikephil.charting.e.b.e (what interfaces.datasets.IDataSet is): the calls every data set takes.
package com.github.mikephil.charting.e.b;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface e<T extends Entry> {
    String getLabel();
    int getEntryCount();
    T getEntryForIndex(int index);
    int getEntryIndex(T entry);
    List<T> getValues();
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    void calcMinMax();
    YAxis.AxisDependency getAxisDependency();
    void setAxisDependency(YAxis.AxisDependency dependency);
    int getColor();
    int getColor(int index);
    List<Integer> getColors();
    boolean isVisible();
    boolean isDrawValuesEnabled();
    void setDrawValues(boolean enabled);
    boolean isHighlightEnabled();
    void setHighlightEnabled(boolean enabled);
    com.github.mikephil.charting.c.g getValueFormatter();
    void setValueFormatter(com.github.mikephil.charting.c.g formatter);
    void setValueTextColor(int color);
    void setValueTextSize(float size);
    int getValueTextColor();
    float getValueTextSize();
}
