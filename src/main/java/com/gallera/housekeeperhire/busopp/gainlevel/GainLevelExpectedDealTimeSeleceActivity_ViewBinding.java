/*
 * Wires the deal-time activity's fields to views found by id and routes clicks on the two
 * date-value texts to its onClick. The binding keeps those two views so unbind can remove their
 * listeners after clearing every bound field. unbind can run only once.
 */
package com.gallera.housekeeperhire.busopp.gainlevel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.housekeeperhire.R;

public class GainLevelExpectedDealTimeSeleceActivity_ViewBinding implements Unbinder {
    private GainLevelExpectedDealTimeSeleceActivity target;
    private View startTimeValueView;
    private View endTimeValueView;

    public GainLevelExpectedDealTimeSeleceActivity_ViewBinding(GainLevelExpectedDealTimeSeleceActivity target) {
        // This binds against the window's decor view, so the activity's layout must be set before
        // it runs.
        this(target, target.getWindow().getDecorView());
    }

    public GainLevelExpectedDealTimeSeleceActivity_ViewBinding(final GainLevelExpectedDealTimeSeleceActivity target, View source) {
        this.target = target;

        View view;
        target.mTvExpectedDealStartTime = Utils.findRequiredViewAsType(source, R.id.m_tv_expected_deal_start_time, "field 'mTvExpectedDealStartTime'", TextView.class);
        // One lookup serves as both the field and the click target, which is why the description
        // names the field and onClick together.
        view = Utils.findRequiredView(source, R.id.m_tv_expected_deal_start_time_value, "field 'mTvExpectedDealStartTimeValue' and method 'onClick'");
        target.mTvExpectedDealStartTimeValue = Utils.castView(view, R.id.m_tv_expected_deal_start_time_value, "field 'mTvExpectedDealStartTimeValue'", TextView.class);
        startTimeValueView = view;
        // DebouncingOnClickListener ignores clicks that follow each other too quickly, so a fast
        // double tap opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvExpectedDealEndTime = Utils.findRequiredViewAsType(source, R.id.m_tv_expected_deal_end_time, "field 'mTvExpectedDealEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_tv_expected_deal_end_time_value, "field 'mTvExpectedDealEndTimeValue' and method 'onClick'");
        target.mTvExpectedDealEndTimeValue = Utils.castView(view, R.id.m_tv_expected_deal_end_time_value, "field 'mTvExpectedDealEndTimeValue'", TextView.class);
        endTimeValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The recycler, title and row are bound as fields only and get no click wiring here.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.commonTitle, "field 'mCommonTitle'", CommonTitleView.class);
        target.mRlIsornotExpectedDealTime = Utils.findRequiredViewAsType(source, R.id.rl_isornot_expected_deal_time, "field 'mRlIsornotExpectedDealTime'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GainLevelExpectedDealTimeSeleceActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvExpectedDealStartTime = null;
        target.mTvExpectedDealStartTimeValue = null;
        target.mTvExpectedDealEndTime = null;
        target.mTvExpectedDealEndTimeValue = null;
        target.mRecyclerView = null;
        target.mCommonTitle = null;
        target.mRlIsornotExpectedDealTime = null;

        // Removing the listeners detaches the anonymous classes that reference the activity from
        // views that may outlive it.
        startTimeValueView.setOnClickListener(null);
        startTimeValueView = null;
        endTimeValueView.setOnClickListener(null);
        endTimeValueView = null;
    }
}
