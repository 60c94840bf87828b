/*
 * Binds the fragment's tip text view and receiver list from the layout into its fields, and clears
 * those fields again on unbind.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class ReceiveHousePersonInfoFragment_ViewBinding implements Unbinder {
  private ReceiveHousePersonInfoFragment target;

  public ReceiveHousePersonInfoFragment_ViewBinding(ReceiveHousePersonInfoFragment target,
      View source) {
    this.target = target;

    // The quoted text names the field in the exception ButterKnife throws when the view is missing
    // or has another type.
    target.mTvReceiverTips = Utils.findRequiredViewAsType(source, R.id.tv_receiver_tips, "field 'mTvReceiverTips'", ZOTextView.class);
    target.mRvReceiver = Utils.findRequiredViewAsType(source, R.id.rv_receiver, "field 'mRvReceiver'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReceiveHousePersonInfoFragment target = this.target;
    // A second unbind fails, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReceiverTips = null;
    target.mRvReceiver = null;
  }
}
