/*
 * Turns the continuous offsets that an AppBarLayout reports into three discrete states. It calls
 * onStateChanged only when the new state differs from the last one recorded.
 */
package com.gallera.okr.widget;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * The initial state is IDLE. A first offset of 0 therefore fires EXPANDED, while a first
     * mid-range offset fires nothing.
     */
    private ScrollState state = ScrollState.IDLE;


    /**
     * The method is final, so subclasses cannot bypass the check that drops repeated states.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            if (state != ScrollState.EXPANDED) {
                onStateChanged(appBarLayout, ScrollState.EXPANDED);
            }
            state = ScrollState.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            if (state != ScrollState.COLLAPSED) {
                onStateChanged(appBarLayout, ScrollState.COLLAPSED);
            }
            state = ScrollState.COLLAPSED;
        } else {
            if (state != ScrollState.IDLE) {
                onStateChanged(appBarLayout, ScrollState.IDLE);
            }
            state = ScrollState.IDLE;
        }
    }

    /**
     * Called when the app bar enters a different state.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, ScrollState state);

    public enum ScrollState {
        EXPANDED, COLLAPSED, IDLE
    }
}
