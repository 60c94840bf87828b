/*
 * Binds the SurveyGonglveActivity's view fields to views found by id and wires a debounced click
 * on the tv_more view to the activity's onClickView. The constructor must run after the activity's
 * layout is in place, because every lookup is required and fails when an id is missing. unbind
 * reverses the work exactly once: it clears each bound field, detaches the click listener and
 * drops the activity reference.
 */
package com.gallera.housekeeperhire.busopp.surveygonglve;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SurveyGonglveActivity_ViewBinding implements Unbinder {
  private SurveyGonglveActivity target;

  /**
   * Kept apart from target.mTvMore so that unbind can still reach this view and detach its
   * listener after the target's field has been nulled.
   */
  private View mTvMoreView;

  public SurveyGonglveActivity_ViewBinding(SurveyGonglveActivity target) {
    // Searches the window's whole decor view, so every required id must already be in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public SurveyGonglveActivity_ViewBinding(final SurveyGonglveActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws when the id is absent or has another view type; the
    // quoted text names the field in that error message.
    target.mTvFirst = Utils.findRequiredViewAsType(source, R.id.remark_text_3, "field 'mTvFirst'", TextView.class);
    target.mTvDescOne = Utils.findRequiredViewAsType(source, R.id.tv_desc_one, "field 'mTvDescOne'", TextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    target.mLlTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'mLlTwo'", LinearLayout.class);
    target.mLlTwoDesc = Utils.findRequiredViewAsType(source, R.id.ll_two_desc, "field 'mLlTwoDesc'", LinearLayout.class);
    target.mTvDescTwo = Utils.findRequiredViewAsType(source, R.id.tv_desc_two, "field 'mTvDescTwo'", TextView.class);
    target.mLlThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'mLlThree'", LinearLayout.class);
    target.mIvThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'mIvThree'", ImageView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_three_2, "field 'mTvThree'", TextView.class);
    target.mLlFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'mLlFour'", LinearLayout.class);
    target.mTvFour = Utils.findRequiredViewAsType(source, R.id.tv_four_2, "field 'mTvFour'", TextView.class);
    target.mRvRoomtype = Utils.findRequiredViewAsType(source, R.id.rv_roomtype, "field 'mRvRoomtype'", RecyclerView.class);
    // Fetched as a plain View first so that one reference can be cast into the target field and
    // also keep the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onClickView'");
    target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
    mTvMoreView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps, so a quick double tap calls
    // onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView();
      }
    });
  }

  @Override
  public void unbind() {
    SurveyGonglveActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFirst = null;
    target.mTvDescOne = null;
    target.mTvSecond = null;
    target.mLlTwo = null;
    target.mLlTwoDesc = null;
    target.mTvDescTwo = null;
    target.mLlThree = null;
    target.mIvThree = null;
    target.mTvThree = null;
    target.mLlFour = null;
    target.mTvFour = null;
    target.mRvRoomtype = null;
    target.mTvMore = null;

    // Detached through the kept view because target.mTvMore is already null at this point.
    mTvMoreView.setOnClickListener(null);
    mTvMoreView = null;
  }
}
