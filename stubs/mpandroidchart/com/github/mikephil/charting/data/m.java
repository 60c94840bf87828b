// Stand-in for MPAndroidChart 3.1 under the shrinker's name com.github.mikephil.charting.data.m (what data.LineDataSet is): a line with its circles.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class m extends LineRadarDataSet<Entry> implements ILineDataSet {
    protected float mCircleRadius = 4f;
    protected float mCircleHoleRadius = 2f;
    protected List<Integer> mCircleColors = new ArrayList<>();
    protected int mCircleHoleColor = 0xffffffff;
    protected boolean mDrawCircles = true;
    protected boolean mDrawCircleHole = true;

    public m(List<Entry> entries, String label) {
        super(entries, label);
        mCircleColors.add(0xff8ceaff);
    }

    @Override public float getCircleRadius() { return mCircleRadius; }
    public void setCircleRadius(float radius) { mCircleRadius = radius; }
    @Override public float getCircleHoleRadius() { return mCircleHoleRadius; }
    public void setCircleHoleRadius(float radius) { mCircleHoleRadius = radius; }
    @Override public int getCircleColor(int index) { return mCircleColors.get(index % mCircleColors.size()); }

    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    public void setCircleColors(int... colors) {
        mCircleColors.clear();
        for (int c : colors) mCircleColors.add(c);
    }

    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }
    public int getCircleHoleColor() { return mCircleHoleColor; }
    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
}
