/*
 * Turns AppBarLayout offset callbacks into three states: expanded at offset 0, collapsed once the
 * offset reaches the full scroll range, and idle in between. onStateChanged is called only when
 * the computed state differs from the last one stored.
 */
package com.gallera.main.view;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 折叠AppBarLayout状态判定
 */
public abstract class CollapsibleAppBarListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts IDLE, so a first callback in the middle range reports nothing, while a first callback
     * at offset 0 reports EXPANDED.
     */
    private OffsetState state = OffsetState.IDLE;

    /**
     * Final so subclasses cannot skip the repeat filtering and must react through onStateChanged.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        if (verticalOffset == 0) {
            if (state != OffsetState.EXPANDED) {
                onStateChanged(appBarLayout, OffsetState.EXPANDED);
            }
            state = OffsetState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != OffsetState.COLLAPSED) {
                onStateChanged(appBarLayout, OffsetState.COLLAPSED);
            }
            state = OffsetState.COLLAPSED;
        } else {
            if (state != OffsetState.IDLE) {
                onStateChanged(appBarLayout, OffsetState.IDLE);
            }
            state = OffsetState.IDLE;
        }

    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, OffsetState state);

    public enum OffsetState {
        EXPANDED,   //展开状态
        COLLAPSED,  //折叠状态
        IDLE        //中间状态
    }

}
