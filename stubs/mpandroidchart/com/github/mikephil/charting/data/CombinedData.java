// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.CombinedData): line and bar data in one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends BarLineScatterCandleBubbleData<IDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public LineData getLineData() { return mLineData; }
    public BarData getBarData() { return mBarData; }

    /** The line data, then the bar data, in the order a highlight's data index counts them. */
    public List<ChartData<?>> getAllData() {
        List<ChartData<?>> all = new ArrayList<>();
        if (mLineData != null) all.add(mLineData);
        if (mBarData != null) all.add(mBarData);
        return all;
    }

    @Override
    public void notifyDataChanged() {
        mDataSets = new ArrayList<>();
        if (mLineData != null) { mLineData.notifyDataChanged(); mDataSets.addAll(mLineData.getDataSets()); }
        if (mBarData != null) { mBarData.notifyDataChanged(); mDataSets.addAll(mBarData.getDataSets()); }
        calcMinMax();
    }

    public ChartData<?> getDataByIndex(int index) {
        List<ChartData<?>> all = getAllData();
        return index < 0 || index >= all.size() ? null : all.get(index);
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        ChartData<?> data = getDataByIndex(highlight.getDataIndex());
        return data == null ? null : data.getEntryForHighlight(highlight);
    }

    @Override
    public IDataSet<? extends Entry> getDataSetByHighlight(Highlight highlight) {
        ChartData<?> data = getDataByIndex(highlight.getDataIndex());
        return data == null ? null : (IDataSet<? extends Entry>) data.getDataSetByIndex(highlight.getDataSetIndex());
    }
}
