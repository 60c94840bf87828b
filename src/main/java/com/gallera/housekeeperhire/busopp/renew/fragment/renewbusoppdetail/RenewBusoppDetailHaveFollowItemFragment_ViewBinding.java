package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.view.AudioPlayerView;

/**
 * Binds the fragment's views by id and forwards taps on the see-more view to onViewClicked. Every
 * lookup is required, so a layout lacking one of these ids fails here rather than leaving a null
 * field.
 */
public class RenewBusoppDetailHaveFollowItemFragment_ViewBinding implements Unbinder {
  private RenewBusoppDetailHaveFollowItemFragment target;

  private View followSeeMoreView;

  public RenewBusoppDetailHaveFollowItemFragment_ViewBinding(
      final RenewBusoppDetailHaveFollowItemFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131374694, "field 'mTvFollowSeeMore' and method 'onViewClicked'");
    target.mTvFollowSeeMore = Utils.castView(view, 2131374694, "field 'mTvFollowSeeMore'", TextView.class);
    // The view is kept only so that unbind can detach its click listener.
    followSeeMoreView = view;
    // The debouncing listener drops repeat taps that arrive before the next frame, so a quick
    // double tap does not open the record list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvOwnerIntentionValue = Utils.findRequiredViewAsType(source, 2131376768, "field 'mTvOwnerIntentionValue'", TextView.class);
    target.mTvFollowModeValue = Utils.findRequiredViewAsType(source, 2131374680, "field 'mTvFollowModeValue'", TextView.class);
    target.mTvRemarkValue = Utils.findRequiredViewAsType(source, 2131377574, "field 'mTvRemarkValue'", TextView.class);
    target.mTvBelowKeeperValue = Utils.findRequiredViewAsType(source, 2131372940, "field 'mTvBelowKeeperValue'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, 2131373832, "field 'mTvCreateTime'", TextView.class);
    target.mTextView13 = Utils.findRequiredViewAsType(source, 2131372007, "field 'mTextView13'", TextView.class);
    target.mTvPictureNumber = Utils.findRequiredViewAsType(source, 2131376989, "field 'mTvPictureNumber'", TextView.class);
    target.mTvShowPicture = Utils.findRequiredViewAsType(source, 2131378217, "field 'mTvShowPicture'", TextView.class);
    target.mPlayer = Utils.findRequiredViewAsType(source, 2131362026, "field 'mPlayer'", AudioPlayerView.class);
  }

  @Override
  public void unbind() {
    RenewBusoppDetailHaveFollowItemFragment target = this.target;
    // unbind may run only once. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFollowSeeMore = null;
    target.mTvOwnerIntentionValue = null;
    target.mTvFollowModeValue = null;
    target.mTvRemarkValue = null;
    target.mTvBelowKeeperValue = null;
    target.mTvCreateTime = null;
    target.mTextView13 = null;
    target.mTvPictureNumber = null;
    target.mTvShowPicture = null;
    target.mPlayer = null;

    followSeeMoreView.setOnClickListener(null);
    followSeeMoreView = null;
  }
}
