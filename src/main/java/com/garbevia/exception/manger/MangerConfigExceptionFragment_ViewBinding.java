/*
 * Binds the order list fragment's recycler view, swipe-refresh layout and empty-data label from
 * the given root into its fields, failing if any id is missing or has the wrong type. unbind()
 * nulls those fields and the target once, and a second call throws. The fragment calls unbind()
 * from onDestroyView.
 */
package com.garbevia.exception.manger;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MangerConfigExceptionFragment_ViewBinding implements Unbinder {
    private MangerConfigExceptionFragment target;

    public MangerConfigExceptionFragment_ViewBinding(MangerConfigExceptionFragment mangerConfigExceptionFragment, View view) {
        this.target = mangerConfigExceptionFragment;
        mangerConfigExceptionFragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view_9, "field 'mRecyclerView'", RecyclerView.class);
        mangerConfigExceptionFragment.mSwipeRefresh = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_widget, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        mangerConfigExceptionFragment.noData = Utils.findRequiredViewAsType(view, R.id.no_data, "field 'noData'", TextView.class);
    }

    @Override
    public void unbind() {
        MangerConfigExceptionFragment mangerConfigExceptionFragment = this.target;
        if (mangerConfigExceptionFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind() call fail at the check above.
        this.target = null;
        mangerConfigExceptionFragment.mRecyclerView = null;
        mangerConfigExceptionFragment.mSwipeRefresh = null;
        mangerConfigExceptionFragment.noData = null;
    }
}
