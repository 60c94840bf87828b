/*
 * Connects a MyViewHolder's view fields to the child views of one inflated item layout, and later
 * detaches them. The constructor finds each child by id inside the source view, checks its class,
 * and stores it in the matching holder field. unbind clears the stored target and then sets every
 * one of those fields to null, so the holder stops referencing the layout. Each binding can be
 * unbound only once: a second call finds the target already cleared and throws.
 */
package com.gallera.housingaudit.vroperate.housevideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Holds the holder it filled so that unbind can reach the same fields later. A null target marks
 * the binding as already released.
 */
public class HouseVideoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call, and null afterwards.
   */
  private HouseVideoAdapter.MyViewHolder target;

  /**
   * source is the root of the item view. Every lookup here is required, so an id that is missing
   * from source, or a view of a different class, makes construction fail. The quoted field
   * description is used in the failure message to name the field. The lookups do not depend on
   * each other, so their order does not matter.
   */
  public HouseVideoAdapter$MyViewHolder_ViewBinding(HouseVideoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.houseAddress = Utils.findRequiredViewAsType(source, R.id.house_address, "field 'houseAddress'", TextView.class);
    target.houseImg = Utils.findRequiredViewAsType(source, R.id.house_img, "field 'houseImg'", ImageView.class);
    target.houseCodeTitle = Utils.findRequiredViewAsType(source, R.id.house_code_title, "field 'houseCodeTitle'", TextView.class);
    target.houseCode = Utils.findRequiredViewAsType(source, R.id.house_code, "field 'houseCode'", TextView.class);
    target.rentStatusTitle = Utils.findRequiredViewAsType(source, R.id.rent_status_title, "field 'rentStatusTitle'", TextView.class);
    target.rentStatus = Utils.findRequiredViewAsType(source, R.id.rent_status, "field 'rentStatus'", TextView.class);
    target.videoContentTitle = Utils.findRequiredViewAsType(source, R.id.video_content_title, "field 'videoContentTitle'", TextView.class);
    target.videoContent = Utils.findRequiredViewAsType(source, R.id.video_content, "field 'videoContent'", TextView.class);
    target.uploadInfo = Utils.findRequiredViewAsType(source, R.id.upload_info, "field 'uploadInfo'", TextView.class);
    target.uploadVideo = Utils.findRequiredViewAsType(source, R.id.upload_video, "field 'uploadVideo'", TextView.class);
    target.rlReason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rlReason'", RelativeLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.why = Utils.findRequiredViewAsType(source, R.id.why, "field 'why'", TextView.class);
    target.video_play = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'video_play'", ImageView.class);
    target.tvDeepBreath = Utils.findRequiredViewAsType(source, R.id.tv_deep_breath, "field 'tvDeepBreath'", TextView.class);
    target.tvHouseVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_house_video_time, "field 'tvHouseVideoTime'", TextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    // The edit-info field is filled from the view with id et_live_profile. That id must therefore
    // exist in the layout as a TextView or a subclass of it.
    target.tvEditInfo = Utils.findRequiredViewAsType(source, R.id.et_live_profile, "field 'tvEditInfo'", TextView.class);
    target.rlVideoContentContainer = Utils.findRequiredViewAsType(source, R.id.rl_video_content_container, "field 'rlVideoContentContainer'", RelativeLayout.class);
    target.rlHouseContentContainer = Utils.findRequiredViewAsType(source, R.id.rl_house_content_container, "field 'rlHouseContentContainer'", RelativeLayout.class);
    target.rlVideoStatusContainer = Utils.findRequiredViewAsType(source, R.id.rl_video_status_container, "field 'rlVideoStatusContainer'", RelativeLayout.class);
    target.rlHouseStatusContainer = Utils.findRequiredViewAsType(source, R.id.rl_house_status_container, "field 'rlHouseStatusContainer'", RelativeLayout.class);
    target.tvHouseContent = Utils.findRequiredViewAsType(source, R.id.tv_house_content, "field 'tvHouseContent'", TextView.class);
    target.tvVideoStatus = Utils.findRequiredViewAsType(source, R.id.tv_video_status, "field 'tvVideoStatus'", TextView.class);
    target.tvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'tvHouseStatus'", TextView.class);
    target.mTvAuditLevelName = Utils.findRequiredViewAsType(source, R.id.tv_audit_level_name, "field 'mTvAuditLevelName'", TextView.class);
    target.mRlAuditLevelContainer = Utils.findRequiredViewAsType(source, R.id.rl_audit_level_container, "field 'mRlAuditLevelContainer'", RelativeLayout.class);
    target.mTvAuditOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_audit_order_num, "field 'mTvAuditOrderNum'", TextView.class);
    target.mRlAuditOrderContainer = Utils.findRequiredViewAsType(source, R.id.rl_audit_order_container, "field 'mRlAuditOrderContainer'", RelativeLayout.class);
    target.llButtonContainer = Utils.findRequiredViewAsType(source, R.id.ll_button_container, "field 'llButtonContainer'", LinearLayout.class);
    // This lookup has no class check, so any View under placeholder_view is accepted for viewLine.
    target.viewLine = Utils.findRequiredView(source, R.id.placeholder_view, "field 'viewLine'");
    target.tvCopyHouseCode = Utils.findRequiredViewAsType(source, R.id.copy_house_code_btn, "field 'tvCopyHouseCode'", TextView.class);
    target.tvShowLock = Utils.findRequiredViewAsType(source, R.id.tv_show_lock, "field 'tvShowLock'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so its fields can still be cleared after the instance
    // field is nulled.
    HouseVideoAdapter.MyViewHolder target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as released before the views are dropped.
    this.target = null;

    // Each view reference is nulled so that the holder no longer keeps the inflated layout
    // reachable after unbind.
    target.houseAddress = null;
    target.houseImg = null;
    target.houseCodeTitle = null;
    target.houseCode = null;
    target.rentStatusTitle = null;
    target.rentStatus = null;
    target.videoContentTitle = null;
    target.videoContent = null;
    target.uploadInfo = null;
    target.uploadVideo = null;
    target.rlReason = null;
    target.tvReason = null;
    target.why = null;
    target.video_play = null;
    target.tvDeepBreath = null;
    target.tvHouseVideoTime = null;
    target.tvCancelOrder = null;
    target.tvEditInfo = null;
    target.rlVideoContentContainer = null;
    target.rlHouseContentContainer = null;
    target.rlVideoStatusContainer = null;
    target.rlHouseStatusContainer = null;
    target.tvHouseContent = null;
    target.tvVideoStatus = null;
    target.tvHouseStatus = null;
    target.mTvAuditLevelName = null;
    target.mRlAuditLevelContainer = null;
    target.mTvAuditOrderNum = null;
    target.mRlAuditOrderContainer = null;
    target.llButtonContainer = null;
    target.viewLine = null;
    target.tvCopyHouseCode = null;
    target.tvShowLock = null;
  }
}
