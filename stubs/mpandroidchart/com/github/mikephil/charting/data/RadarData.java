// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.RadarData).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarData extends ChartData<IRadarDataSet> {
    public RadarData() {
        super();
    }

    public RadarData(IRadarDataSet... sets) {
        super(sets);
    }

    public RadarData(List<IRadarDataSet> sets) {
        super(sets);
    }
}
