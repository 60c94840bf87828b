// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.RadarEntry).
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0f, value);
    }

    public RadarEntry(float value, Object data) {
        super(0f, value, data);
    }

    public float getValue() { return getY(); }
}
