// Stand-in for MPAndroidChart 3.1 under the shrinker's name com.github.mikephil.charting.h.d_2 (what utils.MPPointD is).
package com.github.mikephil.charting.h;

public class d_2 {
    public double x;
    public double y;
    /** The shrinker's name for y, set with it. */
    public double b;

    protected d_2(double x, double y) {
        this.x = x;
        this.y = y;
        this.b = y;
    }
}
