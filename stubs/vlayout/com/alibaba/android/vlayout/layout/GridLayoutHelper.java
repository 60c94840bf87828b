// Stand-in for Alibaba vlayout (com.alibaba.android.vlayout.layout.GridLayoutHelper): items in a grid of spanCount columns.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {
    private final int spanCount;
    private final int itemCount;
    private final int gap;
    private boolean sketchMeasure;

    public GridLayoutHelper(int spanCount, int itemCount, int gap) {
        this.spanCount = spanCount;
        this.itemCount = itemCount;
        this.gap = gap;
    }

    public void setSketchMeasure(boolean sketchMeasure) {
        this.sketchMeasure = sketchMeasure;
    }
}
