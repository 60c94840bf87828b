/*
 * Binds the eight views of RemindPayOrderActivity by id into its fields and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one searches any view it is given.
 */
package com.gallera.workorder.remindpay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.FlowTagSelectLayout;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.workorder.R;

public class RemindPayOrderActivity_ViewBinding implements Unbinder {
  private RemindPayOrderActivity target;

  public RemindPayOrderActivity_ViewBinding(RemindPayOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemindPayOrderActivity_ViewBinding(RemindPayOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into the error message.
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", ReformCommonTitles.class);
    target.radioOpen = Utils.findRequiredViewAsType(source, R.id.radioOpen, "field 'radioOpen'", RadioButton.class);
    target.radioClose = Utils.findRequiredViewAsType(source, R.id.radioClose, "field 'radioClose'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tagOrderState = Utils.findRequiredViewAsType(source, R.id.tag_order_state, "field 'tagOrderState'", FlowTagSelectLayout.class);
    target.llOrderState = Utils.findRequiredViewAsType(source, R.id.ll_order_state, "field 'llOrderState'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshWidget, "field 'mSwipeRefreshWidget'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RemindPayOrderActivity target = this.target;
    // Clearing target first means a second call to unbind throws IllegalStateException instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitle = null;
    target.radioOpen = null;
    target.radioClose = null;
    target.radioGroup = null;
    target.tagOrderState = null;
    target.llOrderState = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshWidget = null;
  }
}
