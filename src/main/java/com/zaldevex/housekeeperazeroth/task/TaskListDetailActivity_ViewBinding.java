/*
 * Connects TaskListDetailActivity's view fields to the views of its layout and clears them again
 * later. The constructor looks up each id under a root view, checks the view's type and stores it
 * in the matching field. unbind sets every one of those fields back to null and rejects a second
 * call.
 */
package com.zaldevex.housekeeperazeroth.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltero.baselibrary.view.NoScrollListview;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.housekeeperazeroth.R;

public class TaskListDetailActivity_ViewBinding implements Unbinder {
  private TaskListDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so it has to run after the activity's content
   * view is set.
   */
  public TaskListDetailActivity_ViewBinding(TaskListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskListDetailActivity_ViewBinding(TaskListDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent under the root
    // or the view has another type.
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.mCommonTitle, "field 'mCommonTitle'", ReformCommonTitles.class);
    target.taskTitle = Utils.findRequiredViewAsType(source, R.id.task_title, "field 'taskTitle'", TextView.class);
    target.taskJd = Utils.findRequiredViewAsType(source, R.id.task_jd, "field 'taskJd'", TextView.class);
    target.taskJdTitle = Utils.findRequiredViewAsType(source, R.id.task_jd_title, "field 'taskJdTitle'", LinearLayout.class);
    target.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
    target.taskLvList = Utils.findRequiredViewAsType(source, R.id.task_lv_list, "field 'taskLvList'", NoScrollListview.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.headFrameReward = Utils.findRequiredViewAsType(source, R.id.head_frame_reward, "field 'headFrameReward'", TextView.class);
    target.jiangliRel = Utils.findRequiredViewAsType(source, R.id.jiangli_rel, "field 'jiangliRel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TaskListDetailActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitle = null;
    target.taskTitle = null;
    target.taskJd = null;
    target.taskJdTitle = null;
    target.taskContent = null;
    target.taskLvList = null;
    target.tvBtn = null;
    target.tvExperience = null;
    target.tvGold = null;
    target.headFrameReward = null;
    target.jiangliRel = null;
  }
}
