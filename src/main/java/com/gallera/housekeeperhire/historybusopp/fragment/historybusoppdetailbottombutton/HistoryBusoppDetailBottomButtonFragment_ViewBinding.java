/*
 * Binds the ten view fields of HistoryBusoppDetailBottomButtonFragment from its layout and clears
 * them again. It sets no click listeners, since the fragment wires its own in initViews.
 */
package com.gallera.housekeeperhire.historybusopp.fragment.historybusoppdetailbottombutton;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HistoryBusoppDetailBottomButtonFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value marks the binding as already cleared.
   */
  private HistoryBusoppDetailBottomButtonFragment target;

  /**
   * Every id below must be present in source with a compatible type, or the lookup throws and
   * construction stops at that field.
   */
  public HistoryBusoppDetailBottomButtonFragment_ViewBinding(HistoryBusoppDetailBottomButtonFragment target,
      View source) {
    this.target = target;

    target.mLlBtn1 = Utils.findRequiredViewAsType(source, R.id.ll_btn1, "field 'mLlBtn1'", LinearLayout.class);
    target.mBtn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'mBtn1'", TextView.class);
    target.mBtn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'mBtn2'", TextView.class);
    target.mBtn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'mBtn3'", TextView.class);
    target.mLlContactPhone = Utils.findRequiredViewAsType(source, R.id.ll_contact_phone, "field 'mLlContactPhone'", LinearLayout.class);
    target.mRlLookRecords = Utils.findRequiredViewAsType(source, R.id.rl_look_records, "field 'mRlLookRecords'", RelativeLayout.class);
    target.mTvLookRecords = Utils.findRequiredViewAsType(source, R.id.tv_look_records, "field 'mTvLookRecords'", TextView.class);
    target.mTvLookRecordsName = Utils.findRequiredViewAsType(source, R.id.tv_look_records_name, "field 'mTvLookRecordsName'", TextView.class);
    target.mLlSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'mLlSendMessage'", LinearLayout.class);
    target.mTvSendMessage = Utils.findRequiredViewAsType(source, R.id.tv_send_message, "field 'mTvSendMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryBusoppDetailBottomButtonFragment target = this.target;
    // Unbinding twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, matching the check above.
    this.target = null;

    // After this, the fragment's view fields are all null, so any fragment code that uses them
    // after unbind would hit null.
    target.mLlBtn1 = null;
    target.mBtn1 = null;
    target.mBtn2 = null;
    target.mBtn3 = null;
    target.mLlContactPhone = null;
    target.mRlLookRecords = null;
    target.mTvLookRecords = null;
    target.mTvLookRecordsName = null;
    target.mLlSendMessage = null;
    target.mTvSendMessage = null;
  }
}
