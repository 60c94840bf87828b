/*
 * Labels a range axis by valueCount, ignoring the position value: the span between the
 * granularity-rounded bounds is quartered, and each quarter is rounded up to a multiple of step.
 */
package com.gallera.housekeeperownerreport.chart;

public class AxisRangeFormatter extends com.github.mikephil.charting.c.g {
    int minValue;
    int maxValue;
    float granularity;
    float step;

    public AxisRangeFormatter(int minValue, int maxValue, float granularity, float step) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.granularity = granularity;
        this.step = step;
    }

    @Override
    public String getFormattedValue(float value) {
        return "" + (int) value;
    }

    @Override
    public String getAxisLabel(float value, com.github.mikephil.charting.components.a_2 axis, int valueCount) {
        return getFormattedValue(getAxisMaximum(minValue, maxValue, granularity, step, valueCount));
    }

    /**
     * Example: min 23, max 130, granularity 10 and step 5 give bounds 20 and 130, a quarter of 27
     * and a step value of 30, so valueCount 3 yields 110; valueCount 0 always yields axisMin.
     */
    public static int getAxisMaximum(int minValue, int maxValue, float granularity, float step, int valueCount) {
        //大于或等于最大值的最小单位的整数倍
        int axisMax = (int) (granularity * Math.ceil(maxValue / granularity));
        //小于或等于最小值的最小单位的整数倍
        int axisMin = (int) (granularity * Math.floor(minValue / granularity));
        //等分4份，获取对应值,max/4,等分后，y值取诚该单位的整数倍
        int max = (int) ((axisMax - axisMin) / 4.0);
        int stepValue = (int) (step * Math.ceil(max / step));
        return axisMin + valueCount * stepValue;
    }

    /**
     * 对于最小的处理，小于最小值的单位的整数倍的最大整数
     */
    public static int getAxisMinimum(int minValue,int maxValue,float granularity, float step) {
        //小于或等于最小值的最小单位的整数倍
        int axisMin = (int) (granularity * Math.floor(minValue / granularity));
        return axisMin;
    }

}
