/*
 * Connects RenewOperationLogActivity to its layout. It assigns the SmartRefreshLayout and
 * XRecyclerView fields from a source view, which defaults to the window's decor view, and unbind
 * sets both back to null. Because target is cleared first, a second unbind throws.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RenewOperationLogActivity_ViewBinding implements Unbinder {
  private RenewOperationLogActivity target;

  public RenewOperationLogActivity_ViewBinding(RenewOperationLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenewOperationLogActivity_ViewBinding(RenewOperationLogActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.x_recyclerView, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    RenewOperationLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above catches any repeated call.
    this.target = null;

    target.smartRefreshLayout = null;
    target.xRecyclerView = null;
  }
}
