/*
 * Connects the keeper-level fragment to its inflated layout. Each view field is found in the
 * source view by resource id and cast to its declared type. The probability view and the date view
 * get debounced click listeners that forward to onViewClicked, which tells them apart by view id.
 * unbind reverses all of this: it clears the fields, detaches both listeners and drops target, so
 * a second call throws IllegalStateException.
 */
package com.gallera.housekeeperhire.fragment.followquestion;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * {@link FollowQuestionKeeperLevelFragment}的ViewBinding
 */
public class FollowQuestionKeeperLevelFragment_ViewBinding implements Unbinder {
    private FollowQuestionKeeperLevelFragment target;
    /**
     * The two clickable views are kept here so unbind can detach their listeners after the target
     * fields are already null.
     */
    private View clickDealView;
    private View clickExpectedView;

    public FollowQuestionKeeperLevelFragment_ViewBinding(final FollowQuestionKeeperLevelFragment target, View source) {
        this.target = target;
        target.mTvKeeperLevelValue = Utils.findRequiredViewAsType(source, R.id.tv_keeper_level_value, "field 'mTvKeeperLevelValue'", ZOTextView.class);
        // A required lookup fails with this message if the id is missing; the message names both
        // the field and the method because one view serves both.
        View dealView = Utils.findRequiredView(source, R.id.tv_deal_probability_value, "field 'mTvDealProbabilityValue' and method 'onViewClicked'");
        target.mTvDealProbabilityValue = Utils.castView(dealView, R.id.tv_deal_probability_value, "field 'mTvDealProbabilityValue'", ZOTextView.class);
        clickDealView = dealView;
        // ButterKnife's debouncing listener swallows a second tap that arrives while the first is
        // still being handled, so the popup is not opened twice.
        dealView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the probability view: one lookup, a typed cast, and a listener that
        // routes to onViewClicked.
        View expectedView = Utils.findRequiredView(source, R.id.tv_expected_deal_time_value, "field 'mTvExpectedDealTimeValue' and method 'onViewClicked'");
        target.mTvExpectedDealTimeValue = Utils.castView(expectedView, R.id.tv_expected_deal_time_value, "field 'mTvExpectedDealTimeValue'", ZOTextView.class);
        clickExpectedView = expectedView;
        expectedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvKeeperLevelTips = Utils.findRequiredViewAsType(source, R.id.tv_keeper_level_tips, "field 'mTvKeeperLevelTips'", ZOTextView.class);
        target.mTvLevelTips = Utils.findRequiredViewAsType(source, R.id.tv_level_tips, "field 'mTvLevelTips'", ZOTextView.class);
        target.mLlLevelTips = Utils.findRequiredView(source, R.id.ll_level_tips, "field 'mLlLevelTips'");
        target.mTvDealProbabilityTips = Utils.findRequiredViewAsType(source, R.id.tv_deal_probability_tips, "field 'mTvDealProbabilityTips'", ZOTextView.class);
    }

    @Override
    public void unbind() {
        FollowQuestionKeeperLevelFragment target = this.target;
        // target is null only after an earlier unbind, so this guard makes a repeated unbind fail
        // fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvKeeperLevelValue = null;
        target.mTvDealProbabilityValue = null;
        target.mTvExpectedDealTimeValue = null;
        target.mTvKeeperLevelTips = null;
        target.mTvLevelTips = null;
        target.mLlLevelTips = null;
        target.mTvDealProbabilityTips = null;
        // Listeners are removed through the saved views, because the target fields were just set
        // to null.
        clickDealView.setOnClickListener(null);
        clickDealView = null;
        clickExpectedView.setOnClickListener(null);
        clickExpectedView = null;
    }
}
