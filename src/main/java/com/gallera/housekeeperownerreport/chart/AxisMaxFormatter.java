/*
 * Labels an axis by valueCount on a quartered, rounded-up scale, ignoring the position value;
 * getFormattedValue prints the integer part.
 */
package com.gallera.housekeeperownerreport.chart;

public class AxisMaxFormatter extends com.github.mikephil.charting.c.g {
    int maxValue;
    float unit;
    public AxisMaxFormatter(int maxValue, float unit){
        this.maxValue=maxValue;
        this.unit=unit;
    }
    @Override
    public String getFormattedValue(float value) {
        return "" + (int) value;
    }

    @Override
    public String getAxisLabel(float value, com.github.mikephil.charting.components.a_2 axis, int valueCount) {
        return getFormattedValue(getAxisMaximum(maxValue,unit,valueCount));
    }

    /**
     * Example: maxValue 130 and unit 50 round up to 150, a quarter truncates to 37, so valueCount
     * 2 yields 74.
     */
    public static int getAxisMaximum(int maxValue,float unit,int valueCount) {
        //大于或等于最大值的最小单位的整数倍
        int axisMax = (int) ( unit * Math.ceil(maxValue/unit));
        //等分4份，获取对应值
        int max = (int) (axisMax/4.0);
        return  valueCount*max;
    }
}
