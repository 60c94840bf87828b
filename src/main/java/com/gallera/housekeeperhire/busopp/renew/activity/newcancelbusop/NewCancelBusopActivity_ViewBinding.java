/*
 * Wires NewCancelBusopActivity's views and clicks by resource id. The constructor looks up each
 * required view, stores it in the activity's fields, and attaches debouncing click listeners that
 * forward to onClick for the reason selector and the submit button. The click views are kept so
 * unbind can detach their listeners. unbind clears the target first and then nulls every field, so
 * a second call throws.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newcancelbusop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltero.baselibrary.view.TwoDecimalPlacesEditText;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.view.CommonTitles;

public class NewCancelBusopActivity_ViewBinding implements Unbinder {
    private NewCancelBusopActivity target;
    private View reasonSelectView;
    private View submitView;

    public NewCancelBusopActivity_ViewBinding(NewCancelBusopActivity target) {
        // With no explicit root given, lookups search the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public NewCancelBusopActivity_ViewBinding(final NewCancelBusopActivity target, View source) {
        this.target = target;

        View view;
        // A view that is missing from the layout, or is of another type, makes the lookup throw
        // with the field name in the message.
        target.mTvVerificateReason = Utils.findRequiredViewAsType(source, R.id.tv_verificate_reason, "field 'mTvVerificateReason'", TextView.class);
        target.mCancelRemark = Utils.findRequiredViewAsType(source, R.id.cancel_remark, "field 'mCancelRemark'", TwoDecimalPlacesEditText.class);
        target.mTvRemarkTextLength = Utils.findRequiredViewAsType(source, R.id.tv_remark_text_length, "field 'mTvRemarkTextLength'", TextView.class);
        target.mTvOperateName = Utils.findRequiredViewAsType(source, R.id.tv_operate_name, "field 'mTvOperateName'", TextView.class);
        target.mTvOperateDate = Utils.findRequiredViewAsType(source, R.id.tv_operate_date, "field 'mTvOperateDate'", TextView.class);
        target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", CommonTitles.class);
        view = Utils.findRequiredView(source, R.id.reason_select, "method 'onClick'");
        reasonSelectView = view;
        // Both buttons share onClick, which tells them apart by view id; the debouncing listener
        // drops rapid repeat taps.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        }
        );
    }

    @Override
    public void unbind() {
        NewCancelBusopActivity target = this.target;
        // A null target means unbind has already run, so a repeat call fails at once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvVerificateReason = null;
        target.mCancelRemark = null;
        target.mTvRemarkTextLength = null;
        target.mTvOperateName = null;
        target.mTvOperateDate = null;
        target.mCommonTitle = null;

        reasonSelectView.setOnClickListener(null);
        reasonSelectView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
