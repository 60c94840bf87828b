/*
 * Binds the contact-editing activity's widgets to its fields and sends clicks on four views to the
 * activity's onClick, using ButterKnife's Utils lookups. The one-argument constructor uses the
 * activity's window decor view as the search root and passes it to the two-argument constructor,
 * which does all the lookups. unbind undoes that work by nulling the activity's fields and
 * detaching the listeners. The four view fields keep the clicked views so unbind can still reach
 * them after the activity's fields are cleared. A binding can be unbound once; a second call
 * throws.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newaddcontact;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.view.CommonTitles;

public class NewAddContactActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value marks the binding as
     * already released.
     */
    private NewAddContactActivity target;
    /**
     * Holds the birthday TextView so unbind can detach its listener; the next three fields do the
     * same for the save button and the views with ids on_click_17 and on_click_16.
     */
    private View view2131373673;
    private View view2131362377;
    private View view2131369659;
    private View view2131369657;

    public NewAddContactActivity_ViewBinding(NewAddContactActivity target) {
        // The decor view is the window's root, so every id below is searched across the whole
        // activity layout; the content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public NewAddContactActivity_ViewBinding(final NewAddContactActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is absent from source or the view is not of
        // the given class; the quoted text names the field in that error message.
        target.mEtContractName = Utils.findRequiredViewAsType(source, R.id.et_contract_name, "field 'mEtContractName'", EditText.class);
        target.mEtContractPhone = Utils.findRequiredViewAsType(source, R.id.et_contract_phone, "field 'mEtContractPhone'", EditText.class);
        target.mTvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'mTvContractType'", TextView.class);
        target.mTvContractSex = Utils.findRequiredViewAsType(source, R.id.tv_contract_sex, "field 'mTvContractSex'", TextView.class);
        // The birthday view is both a field and a click target, so it is looked up once as a plain
        // View, narrowed to TextView by castView, and the same reference is kept for listener
        // removal.
        view = Utils.findRequiredView(source, R.id.tv_contract_birth_day, "field 'mTvContractBirthDay' and method 'onClick'");
        target.mTvContractBirthDay = Utils.castView(view, R.id.tv_contract_birth_day, "field 'mTvContractBirthDay'", TextView.class);
        view2131373673 = view;
        // DebouncingOnClickListener lets only one of several rapid taps through. All four
        // listeners forward to the same onClick, which must tell the views apart by the view it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtContractLocal = Utils.findRequiredViewAsType(source, R.id.et_contract_local, "field 'mEtContractLocal'", EditText.class);
        target.mEtContractRemark = Utils.findRequiredViewAsType(source, R.id.et_contract_remark, "field 'mEtContractRemark'", EditText.class);
        target.mTvRemainNum = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'mTvRemainNum'", TextView.class);
        target.mEtContractLocalAddress = Utils.findRequiredViewAsType(source, R.id.et_contract_local_address, "field 'mEtContractLocalAddress'", EditText.class);
        target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_2, "field 'mCommonTitle'", CommonTitles.class);
        view = Utils.findRequiredView(source, R.id.btn_contract_save, "field 'mBtnContractSave' and method 'onClick'");
        target.mBtnContractSave = Utils.castView(view, R.id.btn_contract_save, "field 'mBtnContractSave'", Button.class);
        view2131362377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two views are click targets only, so no activity field is set and the error text
        // names just the method.
        view = Utils.findRequiredView(source, R.id.on_click_17, "method 'onClick'");
        view2131369659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.on_click_16, "method 'onClick'");
        view2131369657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewAddContactActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on view
        // references that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fields are cleared, so the binding no longer
        // holds the activity.
        this.target = null;

        target.mEtContractName = null;
        target.mEtContractPhone = null;
        target.mTvContractType = null;
        target.mTvContractSex = null;
        target.mTvContractBirthDay = null;
        target.mEtContractLocal = null;
        target.mEtContractRemark = null;
        target.mTvRemainNum = null;
        target.mEtContractLocalAddress = null;
        target.mCommonTitle = null;
        target.mBtnContractSave = null;

        // Each anonymous listener captures the activity, so removing them stops the views from
        // keeping it reachable.
        view2131373673.setOnClickListener(null);
        view2131373673 = null;
        view2131362377.setOnClickListener(null);
        view2131362377 = null;
        view2131369659.setOnClickListener(null);
        view2131369659 = null;
        view2131369657.setOnClickListener(null);
        view2131369657 = null;
    }
}
