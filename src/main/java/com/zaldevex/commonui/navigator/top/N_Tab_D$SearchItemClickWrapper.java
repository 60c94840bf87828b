/*
 * Handles clicks on each tab item's layout. It reports the inverted selected state of the inner
 * text or icon view to the listener, then flips that state only while the tab's mCheckAnimEnable
 * is true.
 */
package com.zaldevex.commonui.navigator.top;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class N_Tab_D$SearchItemClickWrapper implements View.OnClickListener {
    final N_Tab_D tabD;
    final View view;
    final N_Tab_D.OnSearchItemClickListener onSearchItemClickListener;

    N_Tab_D$SearchItemClickWrapper(N_Tab_D tab_d, View view, N_Tab_D.OnSearchItemClickListener onSearchItemClickListener) {
        this.tabD = tab_d;
        this.view = view;
        this.onSearchItemClickListener = onSearchItemClickListener;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // This is read before the listener runs, so the listener sees the pre-click state of
        // this.view; v is the clicked layout.
        boolean isSelected = this.view.isSelected();
        if (this.onSearchItemClickListener != null) {
            this.onSearchItemClickListener.onSearchItemClick(v, !isSelected);
        }
        if (N_Tab_D.access$000(this.tabD)) {
            this.view.setSelected(!isSelected);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
