/*
 * Binds FollowRecordAddActivity's view fields to views found by resource id and routes clicks on
 * the vacant-date text and the submit button to the activity's onClick. All lookups and listener
 * wiring happen at construction; unbind reverses them and may succeed only once. The two click
 * sources are kept in fields solely so unbind can detach their listeners.
 */
package com.gallera.housekeeperhire.busopp.follow;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.FlowTagSelectLayout;
import com.gallera.commonlib.ui.ReformCommonTitles;

/**
 * FollowRecordAddActivity的绑定类
 */
public class FollowRecordAddActivity_ViewBinding implements Unbinder {
    private FollowRecordAddActivity activityTarget;
    private View vacantDateView;
    private View submitButton;

    public FollowRecordAddActivity_ViewBinding(FollowRecordAddActivity target) {
        // Searches the whole window decor view, so it must run after the activity's content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    public FollowRecordAddActivity_ViewBinding(FollowRecordAddActivity target, View view) {
        this.activityTarget = target;
        // Each lookup throws with a message naming the field when the id is absent or the view has
        // another type, instead of leaving the field null.
        target.mTvFollowAddTime = Utils.findRequiredViewAsType(view, R.id.tv_follow_add_time, "field 'mTvFollowAddTime'", TextView.class);
        target.mTvRemainNum = Utils.findRequiredViewAsType(view, R.id.tv_remain_num, "field 'mTvRemainNum'", TextView.class);
        target.mTvFollower = Utils.findRequiredViewAsType(view, R.id.tv_follower, "field 'mTvFollower'", TextView.class);
        target.mEtFollowAddRemark = Utils.findRequiredViewAsType(view, R.id.et_follow_add_remark, "field 'mEtFollowAddRemark'", EditText.class);
        target.mEtRenterPrice = Utils.findRequiredViewAsType(view, R.id.et_renter_price, "field 'mEtRenterPrice'", EditText.class);
        target.mLlHouseWhere = Utils.findRequiredViewAsType(view, R.id.ll_house_where, "field 'mLlHouseWhere'", LinearLayout.class);
        target.mTagFlowLayout = Utils.findRequiredViewAsType(view, R.id.tag_flow_layout, "field 'mTagFlowLayout'", FlowTagSelectLayout.class);
        target.mCommonTitle = Utils.findRequiredViewAsType(view, R.id.common_titles, "field 'mCommonTitle'", ReformCommonTitles.class);
        // The vacant-date view is both a field and a click source, so it is also kept in
        // vacantDateView for unbind.
        View tvVacantDt = Utils.findRequiredView(view, R.id.tv_vacant_date, "field 'mTvVacantDate' and method 'onClick'");
        target.mTvVacantDate = Utils.castView(tvVacantDt, R.id.tv_vacant_date, "field 'mTvVacantDate'", TextView.class);
        this.vacantDateView = tvVacantDt;
        // The debouncing listener filters rapid repeated clicks before calling onClick, which then
        // dispatches on the view id.
        tvVacantDt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mOwnerIntentTagFlowLayout = Utils.findRequiredViewAsType(view, R.id.owner_intent_tag_flow_layout, "field 'mOwnerIntentTagFlowLayout'", FlowTagSelectLayout.class);
        target.mTimeLin = Utils.findRequiredViewAsType(view, R.id.time_lin, "field 'mTimeLin'", LinearLayout.class);
        // The submit button has no activity field; only its listener is wired, and the reference
        // is kept for unbind.
        View viewBtn = Utils.findRequiredView(view, R.id.on_click, "method 'onClick'");
        this.submitButton = viewBtn;
        viewBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds the target already cleared and throws; otherwise every bound field
        // is nulled and both listeners removed so the views stop pointing at the activity.
        FollowRecordAddActivity target = this.activityTarget;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activityTarget = null;
        target.mTvFollowAddTime = null;
        target.mTvRemainNum = null;
        target.mTvFollower = null;
        target.mEtFollowAddRemark = null;
        target.mEtRenterPrice = null;
        target.mLlHouseWhere = null;
        target.mTagFlowLayout = null;
        target.mCommonTitle = null;
        target.mTvVacantDate = null;
        target.mOwnerIntentTagFlowLayout = null;
        target.mTimeLin = null;
        this.vacantDateView.setOnClickListener(null);
        this.vacantDateView = null;
        this.submitButton.setOnClickListener(null);
        this.submitButton = null;
    }
}
