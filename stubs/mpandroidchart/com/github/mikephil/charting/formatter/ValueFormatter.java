// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.formatter.ValueFormatter), with the 3-argument getAxisLabel of the customised build.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.a_2;

public abstract class ValueFormatter extends com.github.mikephil.charting.c.g {
    @Override
    public String getAxisLabel(float value, a_2 axis, int index) {
        return getAxisLabel(value, (AxisBase) axis, index);
    }

    public String getAxisLabel(float value, AxisBase axis, int index) {
        return getFormattedValue(value);
    }
}
