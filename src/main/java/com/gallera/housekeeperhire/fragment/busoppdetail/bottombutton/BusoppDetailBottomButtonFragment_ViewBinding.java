/*
 * Connects the fragment's view fields to views found in the inflated layout and disconnects them
 * again. The constructor assigns each field from the source view, and unbind sets every field back
 * to null. unbind may run only once per binding.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.bottombutton;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class BusoppDetailBottomButtonFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private BusoppDetailBottomButtonFragment target;

    public BusoppDetailBottomButtonFragment_ViewBinding(BusoppDetailBottomButtonFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another class; the
        // quoted field name goes into that error message.
        target.mLlBtn1 = Utils.findRequiredViewAsType(source, R.id.ll_btn_1, "field 'mLlBtn1'", LinearLayout.class);
        target.mBtn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'mBtn1'", TextView.class);
        target.mBtn2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'mBtn2'", TextView.class);
        target.mBtn3 = Utils.findRequiredViewAsType(source, R.id.btn_3, "field 'mBtn3'", TextView.class);
        target.mLlContactPhone = Utils.findRequiredViewAsType(source, R.id.ll_contact_phone, "field 'mLlContactPhone'", LinearLayout.class);
        // A plain lookup with no cast, since the field is declared as View.
        target.mVDivide = Utils.findRequiredView(source, R.id.v_divide, "field 'mVDivide'");
        target.mLlBottomBody = Utils.findRequiredViewAsType(source, R.id.ll_bottom_body, "field 'mLlBottomBody'", LinearLayout.class);
        target.mRlLookRecords = Utils.findRequiredViewAsType(source, R.id.rl_look_records, "field 'mRlLookRecords'", RelativeLayout.class);
        target.mTvLookRecords = Utils.findRequiredViewAsType(source, R.id.tv_look_records, "field 'mTvLookRecords'", TextView.class);
        target.mTvLookRecordsName = Utils.findRequiredViewAsType(source, R.id.tv_look_records_name, "field 'mTvLookRecordsName'", TextView.class);
        target.mLlSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'mLlSendMessage'", LinearLayout.class);
        target.mTvSendMessage = Utils.findRequiredViewAsType(source, R.id.tv_send_message, "field 'mTvSendMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        BusoppDetailBottomButtonFragment target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this object no longer references the fragment.
        this.target = null;

        // Once these are null, fragment code that still touches the views will fail.
        target.mLlBtn1 = null;
        target.mBtn1 = null;
        target.mBtn2 = null;
        target.mBtn3 = null;
        target.mLlContactPhone = null;
        target.mVDivide = null;
        target.mLlBottomBody = null;
        target.mRlLookRecords = null;
        target.mTvLookRecords = null;
        target.mTvLookRecordsName = null;
        target.mLlSendMessage = null;
        target.mTvSendMessage = null;
    }
}
