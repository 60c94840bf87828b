/*
 * Connects a remark-item fragment to its inflated layout. The constructor looks up each required
 * view by id and stores it in a field of the target. It also attaches debounced click listeners to
 * the total and all text views, and both listeners call the target's onViewClicked. unbind
 * reverses this by nulling every field and detaching both listeners, and it must run at most once
 * after construction, since a second call throws.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.view.AudioPlayerView;

public class BusoppDetailRemarkItemFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as its sign that the
     * bindings were already cleared.
     */
    private BusoppDetailRemarkItemFragment target;
    /**
     * Kept only so unbind can remove the listener from this view; the next field holds the tv_all
     * view for the same reason.
     */
    private View tvTotalClickView;
    private View tvAllClickView;

    public BusoppDetailRemarkItemFragment_ViewBinding(BusoppDetailRemarkItemFragment target, View source) {
        this.target = target;
        // The view is looked up once and used twice: cast into the typed field and kept raw for
        // its listener. If the id is missing, the lookup throws, and the quoted description names
        // the field and method in the message.
        View totalView = Utils.findRequiredView(source, R.id.tv_total, "field 'mTvTotal' and method 'onViewClicked'");
        target.mTvTotal = Utils.castView(totalView, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        this.tvTotalClickView = totalView;
        // Both clickable views call the same onViewClicked, so the fragment must tell them apart
        // by the clicked view's id. The debouncing listener drops a click that arrives too soon
        // after a previous one.
        totalView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Each remaining field is found and type-checked in one call, which throws if the layout
        // lacks the id or the view is not of the requested class.
        target.mTvIsVisit = Utils.findRequiredViewAsType(source, R.id.tv_is_visit, "field 'mTvIsVisit'", TextView.class);
        target.mTvIsVisitValue = Utils.findRequiredViewAsType(source, R.id.tv_is_visit_value, "field 'mTvIsVisitValue'", TextView.class);
        target.mTvKeeper = Utils.findRequiredViewAsType(source, R.id.tv_keeper, "field 'mTvKeeper'", TextView.class);
        target.mTvKeeperValue = Utils.findRequiredViewAsType(source, R.id.tv_keeper_value, "field 'mTvKeeperValue'", TextView.class);
        // The field is matched only by this id, and the quoted string only feeds the error
        // message, so renaming the field does not change which view is bound.
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.remark_text_6, "field 'mTvRemark'", TextView.class);
        target.mTvRemarkValue = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'mTvRemarkValue'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.pair_text1, "field 'mTvTime'", TextView.class);
        target.mTvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'mTvTimeValue'", TextView.class);
        target.mClHaveRemark = Utils.findRequiredViewAsType(source, R.id.cl_have_remark, "field 'mClHaveRemark'", ConstraintLayout.class);
        target.mTvNoRemark = Utils.findRequiredViewAsType(source, R.id.tv_no_remark, "field 'mTvNoRemark'", TextView.class);
        View allView = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onViewClicked'");
        target.mTvAll = Utils.castView(allView, R.id.tv_all, "field 'mTvAll'", TextView.class);
        this.tvAllClickView = allView;
        allView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvOwnerStatusTip = Utils.findRequiredViewAsType(source, R.id.tv_owner_status_tip, "field 'mTvOwnerStatusTip'", TextView.class);
        target.mTvOwnerStatus = Utils.findRequiredViewAsType(source, R.id.tv_owner_status, "field 'mTvOwnerStatus'", TextView.class);
        target.mTvOwnerNotSignedReasonTip = Utils.findRequiredViewAsType(source, R.id.tv_owner_not_signed_reason_tip, "field 'mTvOwnerNotSignedReasonTip'", TextView.class);
        target.mTvOwnerNotSignedReason = Utils.findRequiredViewAsType(source, R.id.tv_owner_not_signed_reason, "field 'mTvOwnerNotSignedReason'", TextView.class);
        // The cast requires the layout to declare this view as AudioPlayerView or a subclass of
        // it.
        target.mApvAudioPlayer = Utils.findRequiredViewAsType(source, R.id.apv_audio_player, "field 'mApvAudioPlayer'", AudioPlayerView.class);
    }

    @Override
    public void unbind() {
        // Read into a local first so the target's fields can still be cleared after this.target is
        // set to null.
        BusoppDetailRemarkItemFragment busoppDetailRemarkItemFragment = this.target;
        if (busoppDetailRemarkItemFragment == null) {
            // A second unbind lands here, so each binding must be paired with exactly one unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        busoppDetailRemarkItemFragment.mTvTotal = null;
        busoppDetailRemarkItemFragment.mTvIsVisit = null;
        busoppDetailRemarkItemFragment.mTvIsVisitValue = null;
        busoppDetailRemarkItemFragment.mTvKeeper = null;
        busoppDetailRemarkItemFragment.mTvKeeperValue = null;
        busoppDetailRemarkItemFragment.mTvRemark = null;
        busoppDetailRemarkItemFragment.mTvRemarkValue = null;
        busoppDetailRemarkItemFragment.mTvTime = null;
        busoppDetailRemarkItemFragment.mTvTimeValue = null;
        busoppDetailRemarkItemFragment.mClHaveRemark = null;
        busoppDetailRemarkItemFragment.mTvNoRemark = null;
        busoppDetailRemarkItemFragment.mTvAll = null;
        busoppDetailRemarkItemFragment.mTvOwnerStatusTip = null;
        busoppDetailRemarkItemFragment.mTvOwnerStatus = null;
        busoppDetailRemarkItemFragment.mTvOwnerNotSignedReasonTip = null;
        busoppDetailRemarkItemFragment.mTvOwnerNotSignedReason = null;
        busoppDetailRemarkItemFragment.mApvAudioPlayer = null;
        // Removing the listeners drops the anonymous listeners, each of which holds the target, so
        // the views no longer keep the target reachable.
        this.tvTotalClickView.setOnClickListener(null);
        this.tvTotalClickView = null;
        this.tvAllClickView.setOnClickListener(null);
        this.tvAllClickView = null;
    }
}
