/*
 * Binds VideoAuditFragment's view fields to views of the inflated layout by id, and routes clicks
 * on five of them to the fragment's onClick. Each lookup throws an exception naming the field when
 * the id is missing or the view has the wrong type. unbind undoes the binding once: it nulls the
 * fragment's fields, removes the click listeners and drops its own references, and a second call
 * throws.
 */
package com.gallera.housingaudit.audit.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housingaudit.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonlib.ziroomui.widget.SensorLayout;
import com.zaldevex.player.ZrVideoView;

public class VideoAuditFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private VideoAuditFragment target;

  /**
   * Each click-bound view is kept here so unbind can remove its listener after the fragment's
   * fields are gone.
   */
  private View viewZvv;

  private View viewTvReset;

  private View viewTvModifyReason;

  private View viewIvVideo;

  private View viewAuditRefuseReasonLlIntroduce;

  /**
   * Must run on the main thread with the fragment's inflated root view as source.
   */
  @UiThread
  public VideoAuditFragment_ViewBinding(final VideoAuditFragment target, View source) {
    this.target = target;

    View view;
    // The description text appears only in the exception message when the view is missing or of
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.zvv, "field 'mZvv' and method 'onClick'");
    target.mZvv = Utils.castView(view, R.id.zvv, "field 'mZvv'", ZrVideoView.class);
    viewZvv = view;
    // The debouncing listener drops rapid repeated clicks, so a burst of taps reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without click handling are found and cast in one call.
    target.mTvStatusLabel = Utils.findRequiredViewAsType(source, R.id.tv_status_label, "field 'mTvStatusLabel'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onClick'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mLlStatus'", LinearLayout.class);
    target.mTvReasonLabel = Utils.findRequiredViewAsType(source, R.id.tv_reason_label, "field 'mTvReasonLabel'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify_reason, "field 'mTvModifyReason' and method 'onClick'");
    target.mTvModifyReason = Utils.castView(view, R.id.tv_modify_reason, "field 'mTvModifyReason'", TextView.class);
    viewTvModifyReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLlReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'mLlReason'", RelativeLayout.class);
    // The field is a plain View, so no cast is needed.
    target.mVVideo = Utils.findRequiredView(source, R.id.v_video, "field 'mVVideo'");
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'onClick'");
    target.mIvVideo = Utils.castView(view, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    viewIvVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mPvVr = Utils.findRequiredViewAsType(source, R.id.pv_vr, "field 'mPvVr'", PictureView.class);
    target.mSlVr = Utils.findRequiredViewAsType(source, R.id.sl_vr, "field 'mSlVr'", SensorLayout.class);
    target.mTvVideoTip = Utils.findRequiredViewAsType(source, R.id.tv_video_tip, "field 'mTvVideoTip'", TextView.class);
    target.mTvVideoCancel = Utils.findRequiredViewAsType(source, R.id.tv_video_cancel, "field 'mTvVideoCancel'", TextView.class);
    target.mTvVideoPlay = Utils.findRequiredViewAsType(source, R.id.tv_video_play, "field 'mTvVideoPlay'", TextView.class);
    target.mLlVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'mLlVideo'", LinearLayout.class);
    // The introduce layout is the fifth and last view wired to onClick.
    view = Utils.findRequiredView(source, R.id.audit_refuse_reason_ll_introduce, "field 'mAuditRefuseReasonLlIntroduce' and method 'onClick'");
    target.mAuditRefuseReasonLlIntroduce = Utils.castView(view, R.id.audit_refuse_reason_ll_introduce, "field 'mAuditRefuseReasonLlIntroduce'", ConstraintLayout.class);
    viewAuditRefuseReasonLlIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mAuditVideoLayoutVideoAudit = Utils.findRequiredViewAsType(source, R.id.audit_video_layout_video_audit, "field 'mAuditVideoLayoutVideoAudit'", FrameLayout.class);
    target.mAuditRefuseReasonTvIntroduce = Utils.findRequiredViewAsType(source, R.id.audit_refuse_reason_tv_introduce, "field 'mAuditRefuseReasonTvIntroduce'", TextView.class);
    target.mClAudit = Utils.findRequiredViewAsType(source, R.id.cl_audit, "field 'mClAudit'", ConstraintLayout.class);
    target.mRgAuditStatus = Utils.findRequiredViewAsType(source, R.id.rg_audit_status, "field 'mRgAuditStatus'", RadioGroup.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
  }

  /**
   * Clears everything set up by the constructor; the binding cannot be reused afterwards.
   */
  @Override
  public void unbind() {
    VideoAuditFragment target = this.target;
    // A second unbind throws here instead of failing on the already nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.mZvv = null;
    target.mTvStatusLabel = null;
    target.mTvStatus = null;
    target.mTvReset = null;
    target.mLlStatus = null;
    target.mTvReasonLabel = null;
    target.mTvReason = null;
    target.mTvModifyReason = null;
    target.mLlReason = null;
    target.mVVideo = null;
    target.mIvVideo = null;
    target.mPvVr = null;
    target.mSlVr = null;
    target.mTvVideoTip = null;
    target.mTvVideoCancel = null;
    target.mTvVideoPlay = null;
    target.mLlVideo = null;
    target.mAuditRefuseReasonLlIntroduce = null;
    target.mAuditVideoLayoutVideoAudit = null;
    target.mAuditRefuseReasonTvIntroduce = null;
    target.mClAudit = null;
    target.mRgAuditStatus = null;
    target.mTvTip = null;

    // Listeners are removed so the views no longer hold the fragment through the click callbacks.
    this.viewZvv.setOnClickListener(null);
    this.viewZvv = null;
    this.viewTvReset.setOnClickListener(null);
    this.viewTvReset = null;
    this.viewTvModifyReason.setOnClickListener(null);
    this.viewTvModifyReason = null;
    this.viewIvVideo.setOnClickListener(null);
    this.viewIvVideo = null;
    this.viewAuditRefuseReasonLlIntroduce.setOnClickListener(null);
    this.viewAuditRefuseReasonLlIntroduce = null;
  }
}
