/*
 * Looks up the fragment's follow-up ListView in the inflated view and nulls it again on unbind,
 * which may run only once.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.android.manager.R;

/**
 * ButterKnife自动生成辅助类
 */
public class WorkOrderFollowFragment_ViewBinding implements Unbinder {
  private WorkOrderFollowFragment target;

  public WorkOrderFollowFragment_ViewBinding(WorkOrderFollowFragment target, View source) {
    this.target = target;

    // ButterKnife throws here if the view has no child with this id or the child is not a
    // ListView.
    target.lvWorkOrderFollow = Utils.findRequiredViewAsType(source, R.id.lv_workOrder_follow, "field 'lvWorkOrderFollow'", ListView.class);
  }

  @Override
  public void unbind() {
    WorkOrderFollowFragment target = this.target;
    // target is nulled on the first unbind, so any later call throws.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvWorkOrderFollow = null;
  }
}
