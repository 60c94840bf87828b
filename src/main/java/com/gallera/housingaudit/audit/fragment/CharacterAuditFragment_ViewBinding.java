/*
 * Connects CharacterAuditFragment's view fields to the views in its layout and routes clicks on
 * three of them to the fragment's onClick. The constructor looks up each required view by id,
 * casts it to the field's type and, for the tip block, the reset button and the reason editor,
 * installs a debouncing click listener. unbind reverses this exactly once, clearing the fields and
 * detaching those listeners.
 */
package com.gallera.housingaudit.audit.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housingaudit.R;

public class CharacterAuditFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private CharacterAuditFragment target;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View view1;
    private View view2;
    private View view3;

    public CharacterAuditFragment_ViewBinding(final CharacterAuditFragment target, View source) {
        this.target = target;

        // Utils.findRequiredView throws, naming the described field, when the id is absent, so a
        // layout missing any of these views fails at bind time rather than on first use.
        View view =
                Utils.findRequiredView(source, R.id.ll_audit_refuse_reason_introduce, "field 'mAuditRefuseReasonLlIntroduce' and method 'onClick'");
        target.mAuditRefuseReasonLlIntroduce =
                Utils.castView(view, R.id.ll_audit_refuse_reason_introduce, "field 'mAuditRefuseReasonLlIntroduce'", ConstraintLayout.class);
        view1 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been processed, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handling only need to be found and cast to their field type.
        target.mTvStatusLabel = Utils.findRequiredViewAsType(source, R.id.tv_status_label, "field 'mTvStatusLabel'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onClick'");
        target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
       target. mLlStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mLlStatus'", LinearLayout.class);
        target.mTvReasonLabel = Utils.findRequiredViewAsType(source, R.id.tv_reason_label, "field 'mTvReasonLabel'", TextView.class);
      target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_modify_reason, "field 'mTvModifyReason' and method 'onClick'");
        target.mTvModifyReason = Utils.castView(view, R.id.tv_modify_reason, "field 'mTvModifyReason'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'mLlReason'", RelativeLayout.class);



        target.mAuditVideoLayoutVideoCharacter = Utils.findRequiredViewAsType(source, R.id.audit_Video_layout_video_character,
                "field 'mAuditVideoLayoutVideoCharacter'", ConstraintLayout.class);
        target. mAuditRefuseReasonTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_audit_refuse_reason_introduce,
                "field 'mAuditRefuseReasonTvIntroduce'", TextView.class);
        target.mClAudit = Utils.findRequiredViewAsType(source, R.id.cl_audit, "field 'mClAudit'", ConstraintLayout.class);
        target.mRgAuditStatus = Utils.findRequiredViewAsType(source, R.id.rg_audit_status, "field 'mRgAuditStatus'", RadioGroup.class);
        target.mRvAuditCharacter =
                Utils.findRequiredViewAsType(source, R.id.rv_audit_character, "field 'mRvAuditCharacter'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copying the target and then nulling the field makes a second unbind throw instead of
        // running again on cleared fields.
        CharacterAuditFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvStatus=null;
        target.mTvStatusLabel = null;
        target.mTvReset = null;
        target. mLlStatus=null;
        target.mLlReason = null;
        target.mTvReason = null;
        target.mTvModifyReason=null;
        target.mTvReasonLabel=null;
        target.mAuditRefuseReasonLlIntroduce = null;
        target.mAuditVideoLayoutVideoCharacter = null;
        target.mAuditRefuseReasonTvIntroduce = null;
        target.mClAudit = null;
        target.mRgAuditStatus = null;
        target.mRvAuditCharacter = null;

        // Detaching the listeners stops these views from calling back into the fragment after
        // unbinding.
        view1.setOnClickListener(null);
        view2.setOnClickListener(null);
        view3.setOnClickListener(null);
        view1 = null;
        view2 = null;
        view3 = null;
    }
}
