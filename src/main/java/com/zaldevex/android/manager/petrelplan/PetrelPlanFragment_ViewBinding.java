package com.zaldevex.android.manager.petrelplan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.android.manager.R;

/**
 * ButterKnife's binding of PetrelPlanFragment's two @BindView fields (the list and its refresh
 * widget), in the generated form of the package's other bindings.
 */
public class PetrelPlanFragment_ViewBinding implements Unbinder {
    private PetrelPlanFragment target;

    public PetrelPlanFragment_ViewBinding(PetrelPlanFragment target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_listview, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshWidget = Utils.findRequiredViewAsType(source, R.id.refresh_widget, "field 'mRefreshWidget'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PetrelPlanFragment bound = this.target;
        if (bound == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        bound.mRecyclerView = null;
        bound.mRefreshWidget = null;
    }
}
