/*
 * Looks up each of the twenty views of one follow-up row inside the inflated item view and stores
 * them in the matching fields of a RemindPayOrderFollowAdapter.MyViewHolder, then clears those
 * fields again on unbind. The constructor does every lookup at once, so all holder fields are
 * usable as soon as it returns. Unbind may run once only, because the first call drops the held
 * target and a second call then fails.
 */
package com.gallera.workorder.remindpay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.workorder.R;

public class RemindPayOrderFollowAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in; unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private RemindPayOrderFollowAdapter.MyViewHolder target;

  public RemindPayOrderFollowAdapter$MyViewHolder_ViewBinding(
      RemindPayOrderFollowAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. If the id is
    // absent or the view has another type, ButterKnife throws IllegalStateException naming the
    // quoted field. A layout change that drops or retypes one of these views therefore fails here,
    // when the holder is created, rather than later while a row is bound.
    target.tvRedDot = Utils.findRequiredViewAsType(source, R.id.tv_red_dot, "field 'tvRedDot'", TextView.class);
    target.tvFollowDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_follow_date_title, "field 'tvFollowDateTitle'", TextView.class);
    target.tvFollowDate = Utils.findRequiredViewAsType(source, R.id.tv_follow_date, "field 'tvFollowDate'", TextView.class);
    target.tvFollowManTitle = Utils.findRequiredViewAsType(source, R.id.tv_follow_man_title, "field 'tvFollowManTitle'", TextView.class);
    target.tvFollowMan = Utils.findRequiredViewAsType(source, R.id.tv_follow_man, "field 'tvFollowMan'", TextView.class);
    target.tvPayPeriodTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_period_title, "field 'tvPayPeriodTitle'", TextView.class);
    target.tvPayPeriod = Utils.findRequiredViewAsType(source, R.id.tv_pay_period, "field 'tvPayPeriod'", TextView.class);
    target.tvPayDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_date_title, "field 'tvPayDateTitle'", TextView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tvPayDate'", TextView.class);
    target.tvArrearsReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_arrears_reason_title, "field 'tvArrearsReasonTitle'", TextView.class);
    target.tvArrearsReason = Utils.findRequiredViewAsType(source, R.id.tv_arrears_reason, "field 'tvArrearsReason'", TextView.class);
    target.tvRemindActionTitle = Utils.findRequiredViewAsType(source, R.id.tv_remind_action_title, "field 'tvRemindActionTitle'", TextView.class);
    target.tvRemindAction = Utils.findRequiredViewAsType(source, R.id.tv_remind_action, "field 'tvRemindAction'", TextView.class);
    target.tvFollowExplainTitle = Utils.findRequiredViewAsType(source, R.id.tv_follow_explain_title, "field 'tvFollowExplainTitle'", TextView.class);
    target.tvFollowExplain = Utils.findRequiredViewAsType(source, R.id.tv_follow_explain, "field 'tvFollowExplain'", TextView.class);
    target.tvPicInfo = Utils.findRequiredViewAsType(source, R.id.tv_pic_info, "field 'tvPicInfo'", TextView.class);
    // The three thumbnails and their container are bound the same way; the adapter toggles their
    // visibility on each bind.
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.llPicInfo = Utils.findRequiredViewAsType(source, R.id.ll_pic_info, "field 'llPicInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RemindPayOrderFollowAdapter.MyViewHolder target = this.target;
    // A second unbind reaches this point with target already null, and it fails loudly instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the check above, even though the
    // local copy is still used below.
    this.target = null;

    // Nulling every field drops the holder's references to the row views; any use of these fields
    // after unbind would throw a NullPointerException.
    target.tvRedDot = null;
    target.tvFollowDateTitle = null;
    target.tvFollowDate = null;
    target.tvFollowManTitle = null;
    target.tvFollowMan = null;
    target.tvPayPeriodTitle = null;
    target.tvPayPeriod = null;
    target.tvPayDateTitle = null;
    target.tvPayDate = null;
    target.tvArrearsReasonTitle = null;
    target.tvArrearsReason = null;
    target.tvRemindActionTitle = null;
    target.tvRemindAction = null;
    target.tvFollowExplainTitle = null;
    target.tvFollowExplain = null;
    target.tvPicInfo = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.llPicInfo = null;
  }
}
