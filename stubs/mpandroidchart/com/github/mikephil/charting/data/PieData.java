// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.PieData).
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData() {
        super();
    }

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() { return getDataSetByIndex(0); }

    public void setDataSet(PieDataSet dataSet) {
        mDataSets.clear();
        mDataSets.add(dataSet);
        calcMinMax();
    }

    public float getYValueSum() {
        float sum = 0;
        PieDataSet set = getDataSet();
        if (set != null) for (PieEntry e : set.getValues()) sum += e.getY();
        return sum;
    }
}
