// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.utils.MPPointD): a point in double precision.
package com.github.mikephil.charting.utils;

public class MPPointD extends com.github.mikephil.charting.h.d_2 {
    public MPPointD(double x, double y) {
        super(x, y);
    }

    public static MPPointD getInstance(double x, double y) {
        return new MPPointD(x, y);
    }

    public static void recycleInstance(MPPointD instance) {
    }
}
