// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.api.RefreshKernel): what a header or footer may ask of its layout.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshKernel {

    RefreshLayout getRefreshLayout();

    RefreshKernel setState(RefreshState state);

    RefreshKernel requestRemeasureHeightFor(RefreshInternal internal);

    RefreshKernel requestDrawBackgroundFor(RefreshInternal internal, int backgroundColor);

    RefreshKernel requestNeedTouchEventFor(RefreshInternal internal, boolean request);

    RefreshKernel requestFloorDuration(int duration);

    RefreshKernel moveSpinner(int spinner, boolean isDragging);

    RefreshKernel finishTwoLevel();

    /** Opens the second floor (open) or falls back as finishTwoLevel does. */
    RefreshKernel startTwoLevel(boolean open);
}
