package com.gallera.housekeeperhire.fragment.busoppdetail;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.view.AudioPlayerView;

/**
 * Binds the views of BusoppDetailRemarkItemFragment from the inflated layout and clears them in
 * unbind. Each instance serves exactly one bind and one unbind.
 */
public class BusoppDetailRemarkItemFragment_ViewBinding implements Unbinder {
    private BusoppDetailRemarkItemFragment target;
    private View tvTotalClickView;
    private View tvAllClickView;

    public BusoppDetailRemarkItemFragment_ViewBinding(BusoppDetailRemarkItemFragment target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent from source, so the layout must contain
        // every view bound here, including the two clickable ones.
        View totalView = Utils.findRequiredView(source, 2131379104, "field 'mTvTotal' and method 'onViewClicked'");
        target.mTvTotal = Utils.castView(totalView, 2131379104, "field 'mTvTotal'", TextView.class);
        // Kept separately so unbind can still detach the listener after the fragment's mTvTotal
        // field has been nulled.
        this.tvTotalClickView = totalView;
        // A DebouncingOnClickListener ignores further clicks until the main looper runs again, so
        // a fast double tap calls onViewClicked once.
        totalView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // mTvTotal and mTvAll share onViewClicked; the fragment tells them apart only by
                // the view passed in.
                target.onViewClicked(clickedView);
            }
        });
        target.mTvIsVisit = Utils.findRequiredViewAsType(source, 2131375501, "field 'mTvIsVisit'", TextView.class);
        target.mTvIsVisitValue = Utils.findRequiredViewAsType(source, 2131375502, "field 'mTvIsVisitValue'", TextView.class);
        target.mTvKeeper = Utils.findRequiredViewAsType(source, 2131375605, "field 'mTvKeeper'", TextView.class);
        target.mTvKeeperValue = Utils.findRequiredViewAsType(source, 2131375638, "field 'mTvKeeperValue'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, 2131377560, "field 'mTvRemark'", TextView.class);
        target.mTvRemarkValue = Utils.findRequiredViewAsType(source, 2131377574, "field 'mTvRemarkValue'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, 2131378844, "field 'mTvTime'", TextView.class);
        target.mTvTimeValue = Utils.findRequiredViewAsType(source, 2131378891, "field 'mTvTimeValue'", TextView.class);
        target.mClHaveRemark = Utils.findRequiredViewAsType(source, 2131363089, "field 'mClHaveRemark'", ConstraintLayout.class);
        target.mTvNoRemark = Utils.findRequiredViewAsType(source, 2131376424, "field 'mTvNoRemark'", TextView.class);
        View allView = Utils.findRequiredView(source, 2131372614, "field 'mTvAll' and method 'onViewClicked'");
        target.mTvAll = Utils.castView(allView, 2131372614, "field 'mTvAll'", TextView.class);
        this.tvAllClickView = allView;
        allView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvOwnerStatusTip = Utils.findRequiredViewAsType(source, 2131376788, "field 'mTvOwnerStatusTip'", TextView.class);
        target.mTvOwnerStatus = Utils.findRequiredViewAsType(source, 2131376787, "field 'mTvOwnerStatus'", TextView.class);
        target.mTvOwnerNotSignedReasonTip = Utils.findRequiredViewAsType(source, 2131376776, "field 'mTvOwnerNotSignedReasonTip'", TextView.class);
        target.mTvOwnerNotSignedReason = Utils.findRequiredViewAsType(source, 2131376775, "field 'mTvOwnerNotSignedReason'", TextView.class);
        target.mApvAudioPlayer = Utils.findRequiredViewAsType(source, 2131362026, "field 'mApvAudioPlayer'", AudioPlayerView.class);
    }

    @Override
    public void unbind() {
        // Unbind may run only once. target is nulled first, so a second call throws instead of
        // clearing twice.
        BusoppDetailRemarkItemFragment busoppDetailRemarkItemFragment = this.target;
        if (busoppDetailRemarkItemFragment == null) {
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
        // The anonymous listeners capture target, so they are detached to stop these views from
        // keeping the fragment reachable.
        this.tvTotalClickView.setOnClickListener(null);
        this.tvTotalClickView = null;
        this.tvAllClickView.setOnClickListener(null);
        this.tvAllClickView = null;
    }
}
