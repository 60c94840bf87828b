/*
 * Connects RenewBusoppDetailHaveFollowItemFragment to its inflated layout. The constructor looks
 * up each required view by resource id, stores it in the matching fragment field and routes taps
 * on the see-more text to onViewClicked. unbind reverses this, clearing every field and the
 * listener so the fragment no longer holds the views.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.view.AudioPlayerView;

public class RenewBusoppDetailHaveFollowItemFragment_ViewBinding implements Unbinder {
  private RenewBusoppDetailHaveFollowItemFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the same view.
   */
  private View followSeeMoreView;

  public RenewBusoppDetailHaveFollowItemFragment_ViewBinding(
      final RenewBusoppDetailHaveFollowItemFragment target, View source) {
    this.target = target;

    View view;
    // The see-more view is both a bound field and a click target. It is fetched once as a plain
    // View and then cast.
    view = Utils.findRequiredView(source, R.id.tv_follow_see_more, "field 'mTvFollowSeeMore' and method 'onViewClicked'");
    target.mTvFollowSeeMore = Utils.castView(view, R.id.tv_follow_see_more, "field 'mTvFollowSeeMore'", TextView.class);
    followSeeMoreView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a double tap opens the record list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so every id here must exist in the fragment's layout.
    target.mTvOwnerIntentionValue = Utils.findRequiredViewAsType(source, R.id.tv_owner_intention_value, "field 'mTvOwnerIntentionValue'", TextView.class);
    target.mTvFollowModeValue = Utils.findRequiredViewAsType(source, R.id.tv_follow_mode_value, "field 'mTvFollowModeValue'", TextView.class);
    target.mTvRemarkValue = Utils.findRequiredViewAsType(source, R.id.tv_remark_value, "field 'mTvRemarkValue'", TextView.class);
    target.mTvBelowKeeperValue = Utils.findRequiredViewAsType(source, R.id.tv_below_keeper_value, "field 'mTvBelowKeeperValue'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTextView13 = Utils.findRequiredViewAsType(source, R.id.text_view13, "field 'mTextView13'", TextView.class);
    target.mTvPictureNumber = Utils.findRequiredViewAsType(source, R.id.tv_picture_number, "field 'mTvPictureNumber'", TextView.class);
    target.mTvShowPicture = Utils.findRequiredViewAsType(source, R.id.tv_show_picture, "field 'mTvShowPicture'", TextView.class);
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.apv_audio_player, "field 'mPlayer'", AudioPlayerView.class);
  }

  @Override
  public void unbind() {
    RenewBusoppDetailHaveFollowItemFragment target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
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
