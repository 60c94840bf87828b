/*
 * Connects VideoAuditResultActivity's annotated fields to views found under a root view, and
 * routes clicks on three of those views to the activity's onClick. The constructor looks up each
 * required id and casts it to the field's type; the one-argument form searches the whole window.
 * unbind reverses the work once: it nulls the target's fields and detaches the three listeners
 * through references it kept. A second unbind call throws.
 */
package com.gallera.housingaudit.audit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonlib.ziroomui.widget.SensorLayout;
import com.zaldevex.player.ZrVideoView;

public class VideoAuditResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings have already
   * been released.
   */
  private VideoAuditResultActivity target;

  /**
   * The close button is kept so that unbind can remove its listener after the target's fields are
   * nulled.
   */
  private View ivCloseView;

  private View zvvView;

  private View ivVideoView;

  /**
   * Uses the window's decor view as the root, so every id in the window is searched. The content
   * view must be in place first, or the required lookups fail.
   */
  public VideoAuditResultActivity_ViewBinding(VideoAuditResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoAuditResultActivity_ViewBinding(final VideoAuditResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    // castView checks that the found view is an ImageView, and the description string goes into
    // the error when it is not.
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    // A debouncing listener drops a repeated click that arrives before the previous one is
    // handled. The click then reaches the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are fetched with findRequiredViewAsType, which does the lookup
    // and the cast in one call.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mAuditHouseInfoRlvImage = Utils.findRequiredViewAsType(source, R.id.rv_audit_house_image, "field 'mAuditHouseInfoRlvImage'", RecyclerView.class);
    target.mAuditHouseInfoTvArea = Utils.findRequiredViewAsType(source, R.id.tv_audit_house_area, "field 'mAuditHouseInfoTvArea'", TextView.class);
    target.mAuditHouseInfoTvFace = Utils.findRequiredViewAsType(source, R.id.tv_audit_house_face, "field 'mAuditHouseInfoTvFace'", TextView.class);
    target.mAuditHouseInfoTvStyle = Utils.findRequiredViewAsType(source, R.id.tv_audit_house_style, "field 'mAuditHouseInfoTvStyle'", TextView.class);
    target.mAuditHouseInfoTvFloor = Utils.findRequiredViewAsType(source, R.id.tv_audit_house_floor, "field 'mAuditHouseInfoTvFloor'", TextView.class);
    target.mAuditHouseInfoTvLadder = Utils.findRequiredViewAsType(source, R.id.tv_audit_house_ladder, "field 'mAuditHouseInfoTvLadder'", TextView.class);
    target.mAuditHouseInfoTvDeepBreathe = Utils.findRequiredViewAsType(source, R.id.tv_audit_house_deepBreathe, "field 'mAuditHouseInfoTvDeepBreathe'", TextView.class);
    target.mAuditHouseInfoLlHouseInfo = Utils.findRequiredViewAsType(source, R.id.ll_audit_house_info, "field 'mAuditHouseInfoLlHouseInfo'", LinearLayout.class);
    // The field is a plain View, so no cast is needed.
    target.mVVideo = Utils.findRequiredView(source, R.id.V_video, "field 'mVVideo'");
    target.mPvVr = Utils.findRequiredViewAsType(source, R.id.pv_vr, "field 'mPvVr'", PictureView.class);
    target.mSlVr = Utils.findRequiredViewAsType(source, R.id.sl_vr, "field 'mSlVr'", SensorLayout.class);
    // The player view itself takes clicks, which is how a tap on the video toggles playback in
    // onClick.
    view = Utils.findRequiredView(source, R.id.zvv, "field 'mZvv' and method 'onClick'");
    target.mZvv = Utils.castView(view, R.id.zvv, "field 'mZvv'", ZrVideoView.class);
    zvvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A tap on the cover image opens the full-screen player through the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'onClick'");
    target.mIvVideo = Utils.castView(view, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvVideoTip = Utils.findRequiredViewAsType(source, R.id.tv_video_tip, "field 'mTvVideoTip'", TextView.class);
    target.mTvVideoCancel = Utils.findRequiredViewAsType(source, R.id.tv_video_cancel, "field 'mTvVideoCancel'", TextView.class);
    target.mTvVideoPlay = Utils.findRequiredViewAsType(source, R.id.tv_video_play, "field 'mTvVideoPlay'", TextView.class);
    target.mLlVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'mLlVideo'", LinearLayout.class);
    target.mAuditRefuseReasonTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_audit_refuse_reason_tv_introduce, "field 'mAuditRefuseReasonTvIntroduce'", TextView.class);
    target.mAuditRefuseReasonLlIntroduce = Utils.findRequiredViewAsType(source, R.id.cl_audit_refuse_reason_ll_introduce, "field 'mAuditRefuseReasonLlIntroduce'", ConstraintLayout.class);
    target.mTvStatusLabel = Utils.findRequiredViewAsType(source, R.id.tv_status_label, "field 'mTvStatusLabel'", TextView.class);
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mLlStatus'", LinearLayout.class);
    target.mTvReasonLabel = Utils.findRequiredViewAsType(source, R.id.tv_reason_label, "field 'mTvReasonLabel'", TextView.class);
    target.mTvModifyReason = Utils.findRequiredViewAsType(source, R.id.tv_modify_reason, "field 'mTvModifyReason'", TextView.class);
    target.mAuditVideoLayoutVideoAudit = Utils.findRequiredViewAsType(source, R.id.audit_video_layout_video_audit, "field 'mAuditVideoLayoutVideoAudit'", FrameLayout.class);
    target.mRvAuditCharacter = Utils.findRequiredViewAsType(source, R.id.rv_audit_character, "field 'mRvAuditCharacter'", RecyclerView.class);
    target.mAuditVideoLayoutVideoCharacter = Utils.findRequiredViewAsType(source, R.id.audit_video_layout_video_character, "field 'mAuditVideoLayoutVideoCharacter'", ConstraintLayout.class);
    target.mTvReject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'mTvReject'", TextView.class);
    target.mTvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'mTvPass'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    target.mAuditHouseInfoTvHousehold = Utils.findRequiredViewAsType(source, R.id.tv_audit_house_household, "field 'mAuditHouseInfoTvHousehold'", TextView.class);
    target.mAuditHouseInfoTvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_audit_house_room_number, "field 'mAuditHouseInfoTvRoomNum'", TextView.class);
    target.mAuditResultLlVideo = Utils.findRequiredViewAsType(source, R.id.audit_result_ll_video, "field 'mAuditResultLlVideo'", LinearLayout.class);
    target.mAuditReasonLlIntroduce = Utils.findRequiredViewAsType(source, R.id.audit_reason_ll_introduce, "field 'mAuditReasonLlIntroduce'", LinearLayout.class);
    target.mTvBuildYear = Utils.findRequiredViewAsType(source, R.id.tv_build_year, "field 'mTvBuildYear'", TextView.class);
    target.mTvHouseInfoPro = Utils.findRequiredViewAsType(source, R.id.tv_house_info_pro, "field 'mTvHouseInfoPro'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the target's fields are reset.
    VideoAuditResultActivity target = this.target;
    // A second unbind call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later call to unbind fails at the check above.
    this.target = null;

    // Nulling each field drops the target's references to its views.
    target.mIvClose = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mAuditHouseInfoRlvImage = null;
    target.mAuditHouseInfoTvArea = null;
    target.mAuditHouseInfoTvFace = null;
    target.mAuditHouseInfoTvStyle = null;
    target.mAuditHouseInfoTvFloor = null;
    target.mAuditHouseInfoTvLadder = null;
    target.mAuditHouseInfoTvDeepBreathe = null;
    target.mAuditHouseInfoLlHouseInfo = null;
    target.mVVideo = null;
    target.mPvVr = null;
    target.mSlVr = null;
    target.mZvv = null;
    target.mIvVideo = null;
    target.mTvVideoTip = null;
    target.mTvVideoCancel = null;
    target.mTvVideoPlay = null;
    target.mLlVideo = null;
    target.mAuditRefuseReasonTvIntroduce = null;
    target.mAuditRefuseReasonLlIntroduce = null;
    target.mTvStatusLabel = null;
    target.mTvReset = null;
    target.mLlStatus = null;
    target.mTvReasonLabel = null;
    target.mTvModifyReason = null;
    target.mAuditVideoLayoutVideoAudit = null;
    target.mRvAuditCharacter = null;
    target.mAuditVideoLayoutVideoCharacter = null;
    target.mTvReject = null;
    target.mTvPass = null;
    target.mTvSubmit = null;
    target.mLlBtn = null;
    target.mAuditHouseInfoTvHousehold = null;
    target.mAuditHouseInfoTvRoomNum = null;
    target.mAuditResultLlVideo = null;
    target.mAuditReasonLlIntroduce = null;
    target.mTvBuildYear = null;
    target.mTvHouseInfoPro = null;

    // The listeners are removed through the saved views, because the target's fields are already
    // null at this point.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    zvvView.setOnClickListener(null);
    zvvView = null;
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
  }
}
