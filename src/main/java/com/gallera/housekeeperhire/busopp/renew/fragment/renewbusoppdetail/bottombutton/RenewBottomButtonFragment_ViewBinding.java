/*
 * Connects the fragment's view fields to the views in its inflated layout and releases them again.
 * The constructor looks up each id in the source view and casts it to the field's type, naming the
 * field in the failure message when a view is missing or of the wrong type. unbind clears every
 * field and can succeed only once per binding.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.bottombutton;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class RenewBottomButtonFragment_ViewBinding implements Unbinder {
  private RenewBottomButtonFragment target;

  public RenewBottomButtonFragment_ViewBinding(RenewBottomButtonFragment target, View source) {
    this.target = target;

    target.mLlBtn1 = Utils.findRequiredViewAsType(source, R.id.ll_btn1, "field 'mLlBtn1'", LinearLayout.class);
    target.mBtn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'mBtn1'", TextView.class);
    target.mBtn2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'mBtn2'", TextView.class);
    target.mBtn3 = Utils.findRequiredViewAsType(source, R.id.btn_3, "field 'mBtn3'", TextView.class);
    target.mLlContactPhone = Utils.findRequiredViewAsType(source, R.id.ll_contact_phone, "field 'mLlContactPhone'", LinearLayout.class);
    // v_divide stays a plain View, so no cast is made.
    target.mVDivide = Utils.findRequiredView(source, R.id.v_divide, "field 'mVDivide'");
    target.mLlBottomBody = Utils.findRequiredViewAsType(source, R.id.ll_bottom_body, "field 'mLlBottomBody'", LinearLayout.class);
    target.mLlSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'mLlSendMessage'", LinearLayout.class);
    target.mTvSendMessage = Utils.findRequiredViewAsType(source, R.id.tv_send_message, "field 'mTvSendMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    RenewBottomButtonFragment target = this.target;
    // A second call finds target already null and throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail fast instead of touching a released
    // fragment.
    this.target = null;

    target.mLlBtn1 = null;
    target.mBtn1 = null;
    target.mBtn2 = null;
    target.mBtn3 = null;
    target.mLlContactPhone = null;
    target.mVDivide = null;
    target.mLlBottomBody = null;
    target.mLlSendMessage = null;
    target.mTvSendMessage = null;
  }
}
