// Stand-in for MPAndroidChart 3.1 under the shrinker's name com.github.mikephil.charting.c.g (what formatter.ValueFormatter is): turns values into label text.
package com.github.mikephil.charting.c;

import com.github.mikephil.charting.components.a_2;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

public abstract class g {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, a_2 axis, int index) {
        return getFormattedValue(value);
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }

    public String getBarLabel(BarEntry entry) {
        return getFormattedValue(entry.getY());
    }
}
