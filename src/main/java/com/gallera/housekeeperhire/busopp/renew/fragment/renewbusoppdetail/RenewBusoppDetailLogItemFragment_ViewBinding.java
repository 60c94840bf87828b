/*
 * Connects RenewBusoppDetailLogItemFragment to its layout. The constructor stores each required
 * view, looked up by resource id, in the fragment's fields and sends taps on one view to
 * onViewClicked. unbind clears those fields and detaches the listener.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RenewBusoppDetailLogItemFragment_ViewBinding implements Unbinder {
  private RenewBusoppDetailLogItemFragment target;

  /**
   * Holds the tapped view so that unbind can remove its listener; it is not one of the fragment's
   * fields.
   */
  private View seeMoreView;

  public RenewBusoppDetailLogItemFragment_ViewBinding(
      final RenewBusoppDetailLogItemFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, so all these ids must be present.
    target.mTextView15 = Utils.findRequiredViewAsType(source, R.id.tv_node1, "field 'mTextView15'", TextView.class);
    target.mTextView19 = Utils.findRequiredViewAsType(source, R.id.tv_manager_key, "field 'mTextView19'", TextView.class);
    target.mTextView20 = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'mTextView20'", TextView.class);
    target.mTextView21 = Utils.findRequiredViewAsType(source, R.id.tv_manager_date, "field 'mTextView21'", TextView.class);
    target.mTextView23 = Utils.findRequiredViewAsType(source, R.id.tv_node2, "field 'mTextView23'", TextView.class);
    target.mLinearLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mLinearLayout2'", LinearLayout.class);
    target.mGNode1 = Utils.findRequiredViewAsType(source, R.id.g_node1, "field 'mGNode1'", Group.class);
    target.mGNode2 = Utils.findRequiredViewAsType(source, R.id.g_node2, "field 'mGNode2'", Group.class);
    // mVRightTop is declared as a plain View, so it is fetched without a type check.
    target.mVRightTop = Utils.findRequiredView(source, R.id.on_view_clicked_42, "field 'mVRightTop'");
    view = Utils.findRequiredView(source, R.id.on_view_clicked_14, "method 'onViewClicked'");
    seeMoreView = view;
    // Debouncing drops a second tap that arrives before the first is handled, so a double tap does
    // not open the log screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RenewBusoppDetailLogItemFragment target = this.target;
    // Calling unbind twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView15 = null;
    target.mTextView19 = null;
    target.mTextView20 = null;
    target.mTextView21 = null;
    target.mTextView23 = null;
    target.mLinearLayout2 = null;
    target.mGNode1 = null;
    target.mGNode2 = null;
    target.mVRightTop = null;

    seeMoreView.setOnClickListener(null);
    seeMoreView = null;
  }
}
