// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.RadarDataSet).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet extends LineRadarDataSet<RadarEntry> implements IRadarDataSet {
    public RadarDataSet(List<RadarEntry> entries, String label) {
        super(entries, label);
    }
}
