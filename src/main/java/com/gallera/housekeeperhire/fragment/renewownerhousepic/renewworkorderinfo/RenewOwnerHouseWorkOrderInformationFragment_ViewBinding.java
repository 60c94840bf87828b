/*
 * Connects the work-order fragment's five view fields to views found by id, and routes clicks on
 * the expand toggle to the fragment's onViewClicked. The toggle view is kept in its own field so
 * that unbind can remove its click listener after clearing the fragment's fields.
 */
package com.gallera.housekeeperhire.fragment.renewownerhousepic.renewworkorderinfo;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

public class RenewOwnerHouseWorkOrderInformationFragment_ViewBinding implements Unbinder {
  private RenewOwnerHouseWorkOrderInformationFragment target;

  private View viewAllWorkOrder;

  public RenewOwnerHouseWorkOrderInformationFragment_ViewBinding(
      final RenewOwnerHouseWorkOrderInformationFragment target, View source) {
    this.target = target;

    View view;
    target.mRvWorkOrder = Utils.findRequiredViewAsType(source, R.id.rv_work_order, "field 'mRvWorkOrder'", RecyclerView.class);
    target.mRlWorkinfolist = Utils.findRequiredViewAsType(source, R.id.rl_workinfolist, "field 'mRlWorkinfolist'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_work_order, "field 'mTvAllWorkOrder' and method 'onViewClicked'");
    target.mTvAllWorkOrder = Utils.castView(view, R.id.tv_all_work_order, "field 'mTvAllWorkOrder'", ZOTextView.class);
    viewAllWorkOrder = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a fast double
    // tap does not flip the toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'mViewLineTop'");
    target.mTvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'mTvNone'", ZOTextView.class);
  }

  @Override
  public void unbind() {
    RenewOwnerHouseWorkOrderInformationFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvWorkOrder = null;
    target.mRlWorkinfolist = null;
    target.mTvAllWorkOrder = null;
    target.mViewLineTop = null;
    target.mTvNone = null;

    // The listener holds the fragment, so removing it releases that reference along with the view.
    viewAllWorkOrder.setOnClickListener(null);
    viewAllWorkOrder = null;
  }
}
