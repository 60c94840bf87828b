/*
 * Looks up the three views the quote list screen needs, assigns them to the activity's fields, and
 * clears those fields again on unbind.
 */
package com.gallera.housekeeperhire.busopp.goodhouse.activity.quotelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;

public class GoodHouseQuoteListActivity_ViewBinding implements Unbinder {
    private GoodHouseQuoteListActivity target;

    public GoodHouseQuoteListActivity_ViewBinding(GoodHouseQuoteListActivity target) {
        // Without an explicit root, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public GoodHouseQuoteListActivity_ViewBinding(GoodHouseQuoteListActivity target, View source) {
        this.target = target;

        // Each lookup fails at construction if the id is absent or the view is of another type, so
        // a layout change surfaces here.
        target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
        target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycler_view_11, "field 'mRecycleview'", RecyclerView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout_11, "field 'mSwipeRefresh'", SwipeControlDataLayout.class);
    }

    @Override
    public void unbind() {
        GoodHouseQuoteListActivity target = this.target;
        // Unbinding twice throws, because the target reference is dropped on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTitles = null;
        target.mRecycleview = null;
        target.mSwipeRefresh = null;
    }
}
