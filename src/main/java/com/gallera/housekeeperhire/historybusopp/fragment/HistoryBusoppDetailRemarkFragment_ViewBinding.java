/*
 * Wires the remark fragment's fields to views found under a given root view, and detaches them
 * again. The constructor looks up each id, casts the view to the field's type and stores it on the
 * fragment. Two of the views, the total label and the all label, also get click listeners that
 * forward to the fragment's onViewClicked. unbind must come after construction and may run only
 * once; it nulls every field and removes both listeners.
 */
package com.gallera.housekeeperhire.historybusopp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.view.AudioPlayerView;

public class HistoryBusoppDetailRemarkFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HistoryBusoppDetailRemarkFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the total label.
   */
  private View view2131379104;

  private View view2131372614;

  public HistoryBusoppDetailRemarkFragment_ViewBinding(final HistoryBusoppDetailRemarkFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the message string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'mTvTotal' and method 'onViewClicked'");
    target.mTvTotal = Utils.castView(view, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    view2131379104 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound without a listener use findRequiredViewAsType, which looks up and casts in one
    // step.
    target.mTvKeeper = Utils.findRequiredViewAsType(source, R.id.tv_keeper, "field 'mTvKeeper'", TextView.class);
    target.mTvKeeperValue = Utils.findRequiredViewAsType(source, R.id.tv_keeper_value, "field 'mTvKeeperValue'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.remark_text_6, "field 'mTvRemark'", TextView.class);
    target.mTvRemarkValue = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'mTvRemarkValue'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.pair_text1, "field 'mTvTime'", TextView.class);
    target.mTvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'mTvTimeValue'", TextView.class);
    target.mClHaveRemark = Utils.findRequiredViewAsType(source, R.id.cl_have_remark, "field 'mClHaveRemark'", ConstraintLayout.class);
    target.mTvNoRemark = Utils.findRequiredViewAsType(source, R.id.tv_no_remark, "field 'mTvNoRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onViewClicked'");
    target.mTvAll = Utils.castView(view, R.id.tv_all, "field 'mTvAll'", TextView.class);
    view2131372614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvOwnerIntentionTip = Utils.findRequiredViewAsType(source, R.id.tv_owner_intention_tip, "field 'mTvOwnerIntentionTip'", TextView.class);
    target.mTvOwnerIntention = Utils.findRequiredViewAsType(source, R.id.tv_owner_intention, "field 'mTvOwnerIntention'", TextView.class);
    target.mTvHouseStateTip = Utils.findRequiredViewAsType(source, R.id.tv_house_state_tip, "field 'mTvHouseStateTip'", TextView.class);
    target.mTvHouseState = Utils.findRequiredViewAsType(source, R.id.tv_house_state, "field 'mTvHouseState'", TextView.class);
    target.mApvAudioPlayer = Utils.findRequiredViewAsType(source, R.id.apv_audio_player, "field 'mApvAudioPlayer'", AudioPlayerView.class);
  }

  @Override
  public void unbind() {
    HistoryBusoppDetailRemarkFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotal = null;
    target.mTvKeeper = null;
    target.mTvKeeperValue = null;
    target.mTvRemark = null;
    target.mTvRemarkValue = null;
    target.mTvTime = null;
    target.mTvTimeValue = null;
    target.mClHaveRemark = null;
    target.mTvNoRemark = null;
    target.mTvAll = null;
    target.mTvOwnerIntentionTip = null;
    target.mTvOwnerIntention = null;
    target.mTvHouseStateTip = null;
    target.mTvHouseState = null;
    target.mApvAudioPlayer = null;

    // Removing the listeners drops the anonymous listeners' hold on the fragment.
    view2131379104.setOnClickListener(null);
    view2131379104 = null;
    view2131372614.setOnClickListener(null);
    view2131372614 = null;
  }
}
