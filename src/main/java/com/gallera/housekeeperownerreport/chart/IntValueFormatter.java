/*
 * Labels values by truncating toward zero: 3.9 shows as "3" and -3.9 as "-3".
 */
package com.gallera.housekeeperownerreport.chart;

public class IntValueFormatter extends com.github.mikephil.charting.c.g {
    @Override
    public String getFormattedValue(float value) {
        return "" + (int) value;
    }
}
