// Stand-in for MPAndroidChart 3.1 under the shrinker's name com.github.mikephil.charting.data.l (what data.LineData is).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class l extends BarLineScatterCandleBubbleData<ILineDataSet> {
    private static List<ILineDataSet> toLineSets(List<? extends com.github.mikephil.charting.e.b.f> sets) {
        List<ILineDataSet> lineSets = new java.util.ArrayList<>();
        if (sets != null) for (com.github.mikephil.charting.e.b.f set : sets) lineSets.add((ILineDataSet) set);
        return lineSets;
    }

    public l() {
        super();
    }

    public l(ILineDataSet... sets) {
        super(sets);
    }

    public l(List<? extends com.github.mikephil.charting.e.b.f> sets) {
        super(toLineSets(sets));
    }
}
