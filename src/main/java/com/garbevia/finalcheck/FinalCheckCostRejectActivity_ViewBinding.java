/*
 * Binds the activity's view fields to views looked up by id under a source view. It also gives the
 * reject-reason row and the commit button debounced click listeners that both forward to the
 * activity's click method. The constructor must run before the fields are used. unbind may run
 * only once: it nulls every bound field and removes both listeners, and a second call throws.
 */
package com.garbevia.finalcheck;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.gallera.commonlib.ui.ReformCommonTitles;

public class FinalCheckCostRejectActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards, which is how unbind detects a repeated
     * call.
     */
    private FinalCheckCostRejectActivity target;

    /**
     * Kept only so unbind can detach the listener set on this view.
     */
    private View commitView;
    private View rejectReasonView;

    public FinalCheckCostRejectActivity_ViewBinding(FinalCheckCostRejectActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public FinalCheckCostRejectActivity_ViewBinding(final FinalCheckCostRejectActivity target, View source) {
        this.target = target;

        //顶部布局
        target.mIvBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        // Each findRequiredViewAsType call throws if the id is absent or the view is not the given
        // class, naming the quoted description in the message.
        target.mMiddleTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.middle_title, "field 'mMiddleTitle'", TextView.class);
        target.mRightTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.right_title, "field 'mRightTitle'", TextView.class);
        target.mRightImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.right_img_title, "field 'mRightImg'", ImageView.class);
        target.mRightTitleToRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.right_title_to_right, "field 'mRightTitleToRight'", TextView.class);
        target.mEdtSearch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
        target.mIvClear = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
        target.mMiddleSearch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.middle_search, "field 'mMiddleSearch'", LinearLayout.class);
        target.mCommonTitles = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
        target.mViewLineTop = butterknife.internal.Utils.findRequiredView(source, R.id.view_line_top, "field 'mViewLineTop'");
        target.mViewBg = butterknife.internal.Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
        // The description names both the field and the click method, because a missing view breaks
        // both bindings.
        rejectReasonView = butterknife.internal.Utils.findRequiredView(source, R.id.view_reject_reason, "field 'mViewRejectReason' and method 'click'");
        target.mViewRejectReason = rejectReasonView;
        // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
        // quick double tap calls click once.
        rejectReasonView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mTvRejectReasonText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_reject_reason_text, "field 'mTvRejectReasonText'", TextView.class);
        target.mIvArrow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
        target.mTvRejectReason = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'mTvRejectReason'", TextView.class);
        target.mViewLineRejectReason = butterknife.internal.Utils.findRequiredView(source, R.id.view_line_reject_reason, "field 'mViewLineRejectReason'");
        target.mTvRejectDesc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_reject_desc, "field 'mTvRejectDesc'", TextView.class);
        target.mViewRejectDescInput = butterknife.internal.Utils.findRequiredView(source, R.id.view_reject_desc_input, "field 'mViewRejectDescInput'");
        target.mTvRejectDescInputMaxLength = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_reject_desc_input_max_length, "field 'mTvRejectDescInputMaxLength'", TextView.class);
        target.mTvRejectDescInputLength = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_reject_desc_input_length, "field 'mTvRejectDescInputLength'", TextView.class);
        target.mEtRejectDescInput = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_reject_desc_input, "field 'mEtRejectDescInput'", EditText.class);
        target.mViewLineBottomGradient = butterknife.internal.Utils.findRequiredView(source, R.id.view_line_bottom_gradient, "field 'mViewLineBottomGradient'");
        // Looked up as a plain View first so the listener can be attached to it; castView then
        // checks separately that it is a Button before assigning the field.
        commitView = butterknife.internal.Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'click'");
        target.mBtnCommit = butterknife.internal.Utils.castView(commitView, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
        commitView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        FinalCheckCostRejectActivity target = this.target;
        // Guards against a second unbind, which would otherwise fail later on the already-null
        // listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call hits the guard above.
        this.target = null;

        target.mIvBack = null;
        target.mMiddleTitle = null;
        target.mRightTitle = null;
        target.mRightImg = null;
        target.mRightTitleToRight = null;
        target.mEdtSearch = null;
        target.mIvClear = null;
        target.mMiddleSearch = null;
        target.mCommonTitles = null;
        target.mViewLineTop = null;
        target.mViewBg = null;
        target.mViewRejectReason = null;
        target.mTvRejectReasonText = null;
        target.mIvArrow = null;
        target.mTvRejectReason = null;
        target.mViewLineRejectReason = null;
        target.mTvRejectDesc = null;
        target.mViewRejectDescInput = null;
        target.mTvRejectDescInputMaxLength = null;
        target.mTvRejectDescInputLength = null;
        target.mEtRejectDescInput = null;
        target.mViewLineBottomGradient = null;
        target.mBtnCommit = null;

        // The anonymous listeners capture the activity, so removing them releases the last
        // reference this binding holds to it.
        rejectReasonView.setOnClickListener(null);
        rejectReasonView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
