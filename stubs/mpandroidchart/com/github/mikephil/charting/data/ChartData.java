// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.ChartData): the data sets a chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;
    protected float mYMax = -Float.MAX_VALUE, mYMin = Float.MAX_VALUE, mXMax = -Float.MAX_VALUE, mXMin = Float.MAX_VALUE;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        calcMinMax();
    }

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<T>() : dataSets;
        calcMinMax();
    }

    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE; mYMin = Float.MAX_VALUE; mXMax = -Float.MAX_VALUE; mXMin = Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set == null || set.getEntryCount() == 0) continue;
            set.calcMinMax();
            mYMax = Math.max(mYMax, set.getYMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mXMin = Math.min(mXMin, set.getXMin());
        }
    }

    public void notifyDataChanged() { calcMinMax(); }

    public int getDataSetCount() { return mDataSets.size(); }
    public List<T> getDataSets() { return mDataSets; }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public T getDataSetByLabel(String label, boolean ignoreCase) {
        for (T set : mDataSets) {
            String l = set.getLabel();
            if (ignoreCase ? label.equalsIgnoreCase(l) : label.equals(l)) return set;
        }
        return null;
    }

    public void addDataSet(T dataSet) {
        if (dataSet == null) return;
        mDataSets.add(dataSet);
        calcMinMax();
    }

    public boolean removeDataSet(T dataSet) {
        boolean removed = mDataSets.remove(dataSet);
        calcMinMax();
        return removed;
    }

    public void clearValues() {
        mDataSets.clear();
        calcMinMax();
    }

    @SuppressWarnings("unchecked")
    public Entry getEntryForHighlight(Highlight highlight) {
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) return null;
        for (Entry e : set.getValues()) {
            if (e.getX() == highlight.getX()) return e;
        }
        return null;
    }

    public T getDataSetByHighlight(Highlight highlight) { return getDataSetByIndex(highlight.getDataSetIndex()); }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    /** The lowest y of the sets drawn against the axis; the other axis's when none is. */
    public float getYMin(com.github.mikephil.charting.components.YAxis.AxisDependency axis) {
        float min = Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getAxisDependency() == axis && set.getEntryCount() > 0) min = Math.min(min, set.getYMin());
        }
        return min == Float.MAX_VALUE ? mYMin : min;
    }

    /** The highest y of the sets drawn against the axis; the other axis's when none is. */
    public float getYMax(com.github.mikephil.charting.components.YAxis.AxisDependency axis) {
        float max = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getAxisDependency() == axis && set.getEntryCount() > 0) max = Math.max(max, set.getYMax());
        }
        return max == -Float.MAX_VALUE ? mYMax : max;
    }

    /** The set that holds the entry, or null. */
    public T getDataSetForEntry(Entry e) {
        if (e == null) return null;
        for (T set : mDataSets) {
            for (Entry other : set.getValues()) {
                if (other == e || (other.getX() == e.getX() && other.getY() == e.getY())) return set;
            }
        }
        return null;
    }

    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }
    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }

    public void setValueFormatter(com.github.mikephil.charting.c.g formatter) { for (T set : mDataSets) set.setValueFormatter(formatter); }
    public void setValueTextColor(int color) { for (T set : mDataSets) set.setValueTextColor(color); }
    public void setValueTextSize(float size) { for (T set : mDataSets) set.setValueTextSize(size); }
    public void setDrawValues(boolean enabled) { for (T set : mDataSets) set.setDrawValues(enabled); }
    public void setHighlightEnabled(boolean enabled) { for (T set : mDataSets) set.setHighlightEnabled(enabled); }

    public void setValueTextColors(List<Integer> colors) {
        int i = 0;
        for (T set : mDataSets) {
            if (colors.isEmpty()) break;
            set.setValueTextColor(colors.get(i++ % colors.size()));
        }
    }
}
