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
    /**
     * Holds the fragment until unbind; null afterwards.
     */
    private FollowQuestionKeeperLevelFragment target;
    private View clickDealView;
    private View clickExpectedView;

    /**
     * Each view is looked up by id, and a missing one throws. The two value views also get click
     * listeners that forward to onViewClicked, which dispatches by view id.
     */
    public FollowQuestionKeeperLevelFragment_ViewBinding(final FollowQuestionKeeperLevelFragment target, View source) {
        this.target = target;
        target.mTvKeeperLevelValue = Utils.findRequiredViewAsType(source, 2131375626, "field 'mTvKeeperLevelValue'", ZOTextView.class);
        View dealView = Utils.findRequiredView(source, 2131374067, "field 'mTvDealProbabilityValue' and method 'onViewClicked'");
        target.mTvDealProbabilityValue = Utils.castView(dealView, 2131374067, "field 'mTvDealProbabilityValue'", ZOTextView.class);
        clickDealView = dealView;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // handled.
        dealView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View expectedView = Utils.findRequiredView(source, 2131374479, "field 'mTvExpectedDealTimeValue' and method 'onViewClicked'");
        target.mTvExpectedDealTimeValue = Utils.castView(expectedView, 2131374479, "field 'mTvExpectedDealTimeValue'", ZOTextView.class);
        clickExpectedView = expectedView;
        expectedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvKeeperLevelTips = Utils.findRequiredViewAsType(source, 2131375624, "field 'mTvKeeperLevelTips'", ZOTextView.class);
        target.mTvLevelTips = Utils.findRequiredViewAsType(source, 2131375792, "field 'mTvLevelTips'", ZOTextView.class);
        target.mLlLevelTips = Utils.findRequiredView(source, 2131367451, "field 'mLlLevelTips'");
        target.mTvDealProbabilityTips = Utils.findRequiredViewAsType(source, 2131374066, "field 'mTvDealProbabilityTips'", ZOTextView.class);
    }

    @Override
    public void unbind() {
        FollowQuestionKeeperLevelFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvKeeperLevelValue = null;
        target.mTvDealProbabilityValue = null;
        target.mTvExpectedDealTimeValue = null;
        target.mTvKeeperLevelTips = null;
        target.mTvLevelTips = null;
        target.mLlLevelTips = null;
        target.mTvDealProbabilityTips = null;
        // Listeners are removed so the views stop referencing the fragment.
        clickDealView.setOnClickListener(null);
        clickDealView = null;
        clickExpectedView.setOnClickListener(null);
        clickExpectedView = null;
    }
}
