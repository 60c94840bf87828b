/*
 * Assigns the activity's three view fields from views looked up by id under a root view, and sets
 * them back to null on unbind. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.R;

public class WorkOrderKeeperActivity_ViewBinding implements Unbinder {
  private WorkOrderKeeperActivity target;

  public WorkOrderKeeperActivity_ViewBinding(WorkOrderKeeperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkOrderKeeperActivity_ViewBinding(WorkOrderKeeperActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class; the quoted
    // field name is used in the error if the view is absent.
    target.commonTitles = Utils.findRequiredViewAsType(source, R.id.commonTitles, "field 'commonTitles'", ReformCommonTitles.class);
    target.orderLittleTitle = Utils.findRequiredViewAsType(source, R.id.order_little_title, "field 'orderLittleTitle'", TextView.class);
    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkOrderKeeperActivity target = this.target;
    // unbind works only once: the target is nulled right after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitles = null;
    target.orderLittleTitle = null;
    target.orderList = null;
  }
}
