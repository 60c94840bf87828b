/*
 * Binds the views of DistributeAchievementActivity into its fields with Butter Knife and clears
 * them again on unbind. The constructor looks up each view by id under a root view and assigns it
 * straight into the activity's fields. unbind nulls the same fields, so the activity no longer
 * holds them.
 */
package com.gallera.okr.distribute_achievement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DistributeAchievementActivity_ViewBinding implements Unbinder {
  private DistributeAchievementActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs.
   */
  public DistributeAchievementActivity_ViewBinding(DistributeAchievementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributeAchievementActivity_ViewBinding(DistributeAchievementActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes Butter Knife throw,
    // which stops the bind before the later fields are set.
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBtnBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_text_9, "field 'mTvTitle'", TextView.class);
    target.mTvAchvmentGoalTitle = Utils.findRequiredViewAsType(source, R.id.tv_achvment_goal_title, "field 'mTvAchvmentGoalTitle'", TextView.class);
    target.mTvAchvmentGoalValue = Utils.findRequiredViewAsType(source, R.id.tv_achvment_goal_value, "field 'mTvAchvmentGoalValue'", TextView.class);
    target.mTvAchvmentCompare = Utils.findRequiredViewAsType(source, R.id.tv_achvment_compare, "field 'mTvAchvmentCompare'", TextView.class);
    target.mLlSingleContainer = Utils.findRequiredViewAsType(source, R.id.ll_single_container, "field 'mLlSingleContainer'", LinearLayout.class);
    target.mRlAchvments = Utils.findRequiredViewAsType(source, R.id.rl_achvments, "field 'mRlAchvments'", RecyclerView.class);
    target.tvBottomOneButton = Utils.findRequiredViewAsType(source, R.id.bottom_left_text, "field 'tvBottomOneButton'", TextView.class);
    target.tvBottomTwoButton = Utils.findRequiredViewAsType(source, R.id.tv_bottom_two_button, "field 'tvBottomTwoButton'", TextView.class);
    target.linNextBottom = Utils.findRequiredViewAsType(source, R.id.bottom_bar_2, "field 'linNextBottom'", LinearLayout.class);
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.group_name_view, "field 'mTvGroupName'", TextView.class);
    // viewEmpty is bound as a plain View, so no type check is done.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
  }

  @Override
  public void unbind() {
    DistributeAchievementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with the exception above rather than
    // nulling the fields twice.
    this.target = null;

    // Each field set in the constructor is reset here, so a field added there needs a matching
    // line in this method.
    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mTvAchvmentGoalTitle = null;
    target.mTvAchvmentGoalValue = null;
    target.mTvAchvmentCompare = null;
    target.mLlSingleContainer = null;
    target.mRlAchvments = null;
    target.tvBottomOneButton = null;
    target.tvBottomTwoButton = null;
    target.linNextBottom = null;
    target.mTvGroupName = null;
    target.viewEmpty = null;
  }
}
