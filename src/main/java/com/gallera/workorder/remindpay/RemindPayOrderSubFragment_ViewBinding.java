/*
 * Connects the list fragment's RecyclerView and refresh layout, found under the given root view,
 * to its fields, and clears them on unbind.
 */
package com.gallera.workorder.remindpay;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.workorder.R;

public class RemindPayOrderSubFragment_ViewBinding implements Unbinder {
  private RemindPayOrderSubFragment target;

  public RemindPayOrderSubFragment_ViewBinding(RemindPayOrderSubFragment target, View source) {
    this.target = target;

    // Fails with an error that names the field if the layout lacks the id or holds a view of
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'" ,RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshwidget, "field 'mRefreshLayout'" ,SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RemindPayOrderSubFragment target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 

    this.target = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
