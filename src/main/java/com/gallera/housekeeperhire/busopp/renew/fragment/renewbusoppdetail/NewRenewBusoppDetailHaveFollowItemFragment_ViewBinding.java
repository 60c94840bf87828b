/*
 * Connects the fragment's text view fields to the views in its inflated layout and routes taps on
 * the see-more label to onViewClicked. The constructor looks up each view by id and assigns it to
 * the target. unbind later clears every one of those fields and detaches the listener, so each is
 * meant to run once, constructor first.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class NewRenewBusoppDetailHaveFollowItemFragment_ViewBinding implements Unbinder {
    private NewRenewBusoppDetailHaveFollowItemFragment target;

    /**
     * Kept so unbind can detach the click listener after the target fields are cleared.
     */
    private View followSeeMoreView;

    public NewRenewBusoppDetailHaveFollowItemFragment_ViewBinding(final NewRenewBusoppDetailHaveFollowItemFragment target, View source) {
        this.target = target;

        View view;
        // The see-more view is looked up once and serves as both the field and the click source; a
        // missing id throws with this description.
        view = Utils.findRequiredView(source, R.id.tv_follow_see_more, "field 'mTvFollowSeeMore' and method 'onViewClicked'");
        target.mTvFollowSeeMore = Utils.castView(view, R.id.tv_follow_see_more, "field 'mTvFollowSeeMore'", TextView.class);
        followSeeMoreView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap starts the list
        // activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mTvOwnerIntentionValue = Utils.findRequiredViewAsType(source, R.id.tv_owner_intention_value, "field 'mTvOwnerIntentionValue'", TextView.class);
        target.mTvFollowModeValue = Utils.findRequiredViewAsType(source, R.id.tv_follow_mode_value, "field 'mTvFollowModeValue'", TextView.class);
        target.mTvRemarkValue = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'mTvRemarkValue'", TextView.class);
        target.mTvBelowKeeperValue = Utils.findRequiredViewAsType(source, R.id.tv_below_keeper_value, "field 'mTvBelowKeeperValue'", TextView.class);
        target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
        target.mTvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'mTvCreateName'", TextView.class);
    }

    @Override
    public void unbind() {
        NewRenewBusoppDetailHaveFollowItemFragment target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvFollowSeeMore = null;
        target.mTvOwnerIntentionValue = null;
        target.mTvFollowModeValue = null;
        target.mTvRemarkValue = null;
        target.mTvBelowKeeperValue = null;
        target.mTvCreateTime = null;
        target.mTvCreateName = null;

        // Removing the listener drops the anonymous class's hold on the fragment captured through
        // the final target.
        followSeeMoreView.setOnClickListener(null);
        followSeeMoreView = null;
    }
}
