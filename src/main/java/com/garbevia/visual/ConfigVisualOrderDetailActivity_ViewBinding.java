/*
 * Connects the views of ConfigVisualOrderDetailActivity to its fields and sends taps to its click
 * handlers. The two-argument constructor finds each view by id under a root view, checks its type
 * and stores it in the activity. Eight views also get a click listener, and each of those views is
 * kept in a private field. unbind then nulls every activity field, detaches those eight listeners
 * and marks the binding as cleared, so it can run only once.
 */
package com.garbevia.visual;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltero.baselibrary.view.NoScrollListview;
import com.gallera.commonlib.ui.ReformCommonTitles;

public class ConfigVisualOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this field also shows whether unbind has already run.
   */
  private ConfigVisualOrderDetailActivity target;

  /**
   * The listener-bearing views are kept here as well as in the activity, so unbind can still reach
   * them after it has nulled the activity's fields.
   */
  private View viewIvBack;

  private View viewContactZe;

  private View viewConfirmDiffer;

  private View viewStageAmountCheck;

  private View viewStageDesignCheck;

  private View viewStageAcceptCheck;

  private View viewStageAcceptPicture;

  private View viewCancelOrder;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs, or the required lookups fail.
   */
  public ConfigVisualOrderDetailActivity_ViewBinding(ConfigVisualOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfigVisualOrderDetailActivity_ViewBinding(final ConfigVisualOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error message when the id is missing, naming the field
    // and the handler it feeds.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view's type and fails with that description if it is not an
    // ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // A debouncing listener ignores taps that come in quick succession, so one tap does not fire
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back button calls the no-argument handler, while every other clickable view passes
        // the tapped view.
        target.onViewClicked();
      }
    });
    // This one call does the lookup and the type check together, for views that only need a field
    // and no listener.
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", ReformCommonTitles.class);
    target.tvRentContractCode = Utils.findRequiredViewAsType(source, R.id.tv_rent_contract_code, "field 'tvRentContractCode'", TextView.class);
    target.tvHouseCode = Utils.findRequiredViewAsType(source, R.id.tv_house_code, "field 'tvHouseCode'", TextView.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.mTvEstimateCost = Utils.findRequiredViewAsType(source, R.id.tv_estimate_cost, "field 'mTvEstimateCost'", TextView.class);
    target.mTvAmountTime = Utils.findRequiredViewAsType(source, R.id.tv_amount_time, "field 'mTvAmountTime'", TextView.class);
    target.tvExpectFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_expect_finish_time, "field 'tvExpectFinishTime'", TextView.class);
    target.tvRealFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_real_finish_time, "field 'tvRealFinishTime'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvZoName = Utils.findRequiredViewAsType(source, R.id.tv_zo_name, "field 'tvZoName'", TextView.class);
    target.tvZeName = Utils.findRequiredViewAsType(source, R.id.tv_ze_name, "field 'tvZeName'", TextView.class);
    // Contact, confirm-differ, cancel and the stage actions all share onViewClicked(View), so that
    // handler must tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.tv_contact_ze, "field 'tvContactZe' and method 'onViewClicked'");
    target.tvContactZe = Utils.castView(view, R.id.tv_contact_ze, "field 'tvContactZe'", TextView.class);
    viewContactZe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same lookup, cast, store and listener steps as the contact button, this time for the
    // confirm-differ button.
    view = Utils.findRequiredView(source, R.id.tv_confirm_differ, "field 'mTvConfirmDiffer' and method 'onViewClicked'");
    target.mTvConfirmDiffer = Utils.castView(view, R.id.tv_confirm_differ, "field 'mTvConfirmDiffer'", TextView.class);
    viewConfirmDiffer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Confirm-approve gets a field but no listener here, unlike confirm-differ.
    target.mTvConfirmApprove = Utils.findRequiredViewAsType(source, R.id.tv_confirm_approve, "field 'mTvConfirmApprove'", TextView.class);
    // Cancel gets its listener here too, and its view is saved in viewCancelOrder so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'mTvCancelOrder' and method 'onViewClicked'");
    target.mTvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'mTvCancelOrder'", TextView.class);
    viewCancelOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only fields; a wrong view type under any of these ids throws while the screen is
    // being set up.
    target.tvTagFive = Utils.findRequiredViewAsType(source, R.id.tv_tag_five, "field 'tvTagFive'", TextView.class);
    target.stageAcceptIcon = Utils.findRequiredViewAsType(source, R.id.stage_accept_icon, "field 'stageAcceptIcon'", ImageView.class);
    target.stageAcceptName = Utils.findRequiredViewAsType(source, R.id.stage_accept_name, "field 'stageAcceptName'", TextView.class);
    target.stageAcceptSubmitTime = Utils.findRequiredViewAsType(source, R.id.stage_accept_submit_time, "field 'stageAcceptSubmitTime'", TextView.class);
    // In the accept stage, the picture entry and the check entry are the two clickable views.
    view = Utils.findRequiredView(source, R.id.stage_accept_picture, "field 'stageAcceptPicture' and method 'onViewClicked'");
    target.stageAcceptPicture = Utils.castView(view, R.id.stage_accept_picture, "field 'stageAcceptPicture'", TextView.class);
    viewStageAcceptPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stageAcceptQuality = Utils.findRequiredViewAsType(source, R.id.stage_accept_quality, "field 'stageAcceptQuality'", TextView.class);
    target.stageAcceptOverTime = Utils.findRequiredViewAsType(source, R.id.stage_accept_over_time, "field 'stageAcceptOverTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stage_accept_check, "field 'stageAcceptCheck' and method 'onViewClicked'");
    target.stageAcceptCheck = Utils.castView(view, R.id.stage_accept_check, "field 'stageAcceptCheck'", TextView.class);
    viewStageAcceptCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stageAcceptLayout = Utils.findRequiredViewAsType(source, R.id.stage_accept_layout, "field 'stageAcceptLayout'", LinearLayout.class);
    target.stageConstructionIcon = Utils.findRequiredViewAsType(source, R.id.stage_construction_icon, "field 'stageConstructionIcon'", ImageView.class);
    target.stageConstructionName = Utils.findRequiredViewAsType(source, R.id.stage_construction_name, "field 'stageConstructionName'", TextView.class);
    target.stageConstructionDesc = Utils.findRequiredViewAsType(source, R.id.stage_construction_desc, "field 'stageConstructionDesc'", TextView.class);
    target.stageConstructionOverTime = Utils.findRequiredViewAsType(source, R.id.stage_construction_over_time, "field 'stageConstructionOverTime'", TextView.class);
    // Typed as NoScrollListview, so the layout must declare that exact class or a subclass under
    // this id.
    target.stageConstructionList = Utils.findRequiredViewAsType(source, R.id.stage_construction_list, "field 'stageConstructionList'", NoScrollListview.class);
    target.stageConstructionLayout = Utils.findRequiredViewAsType(source, R.id.stage_construction_layout, "field 'stageConstructionLayout'", LinearLayout.class);
    target.stageConstructionPlanIcon = Utils.findRequiredViewAsType(source, R.id.stage_construction_plan_icon, "field 'stageConstructionPlanIcon'", ImageView.class);
    target.stageConstructionPlanName = Utils.findRequiredViewAsType(source, R.id.stage_construction_plan_name, "field 'stageConstructionPlanName'", TextView.class);
    target.stageConstructionPlanDesc = Utils.findRequiredViewAsType(source, R.id.stage_construction_plan_desc, "field 'stageConstructionPlanDesc'", TextView.class);
    // The "Doing" containers and the stage layouts are kept as plain layouts, for the activity to
    // show or hide.
    target.stageConstructionDoing = Utils.findRequiredViewAsType(source, R.id.stage_construction_doing, "field 'stageConstructionDoing'", LinearLayout.class);
    target.stageConstructionPlanTime = Utils.findRequiredViewAsType(source, R.id.stage_construction_plan_time, "field 'stageConstructionPlanTime'", TextView.class);
    target.stageConstructionPlanLayout = Utils.findRequiredViewAsType(source, R.id.stage_construction_plan_layout, "field 'stageConstructionPlanLayout'", LinearLayout.class);
    target.stageDesignIcon = Utils.findRequiredViewAsType(source, R.id.stage_design_icon, "field 'stageDesignIcon'", ImageView.class);
    target.stageDesignName = Utils.findRequiredViewAsType(source, R.id.stage_design_name, "field 'stageDesignName'", TextView.class);
    target.stageDesignDesc = Utils.findRequiredViewAsType(source, R.id.stage_design_desc, "field 'stageDesignDesc'", TextView.class);
    target.stageDesignCreateTime = Utils.findRequiredViewAsType(source, R.id.stage_design_create_time, "field 'stageDesignCreateTime'", TextView.class);
    target.stageDesignStandard = Utils.findRequiredViewAsType(source, R.id.stage_design_standard, "field 'stageDesignStandard'", TextView.class);
    target.stageDesignCost = Utils.findRequiredViewAsType(source, R.id.stage_design_cost, "field 'stageDesignCost'", TextView.class);
    // The design stage's only clickable view, saved in viewStageDesignCheck for unbind.
    view = Utils.findRequiredView(source, R.id.stage_design_check, "field 'stageDesignCheck' and method 'onViewClicked'");
    target.stageDesignCheck = Utils.castView(view, R.id.stage_design_check, "field 'stageDesignCheck'", TextView.class);
    viewStageDesignCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stageDesignDoing = Utils.findRequiredViewAsType(source, R.id.stage_design_doing, "field 'stageDesignDoing'", LinearLayout.class);
    target.stageDesignLayout = Utils.findRequiredViewAsType(source, R.id.stage_design_layout, "field 'stageDesignLayout'", LinearLayout.class);
    target.stageAmountIcon = Utils.findRequiredViewAsType(source, R.id.stage_amount_icon, "field 'stageAmountIcon'", ImageView.class);
    target.stageAmountName = Utils.findRequiredViewAsType(source, R.id.stage_amount_name, "field 'stageAmountName'", TextView.class);
    target.stageAmountDesc = Utils.findRequiredViewAsType(source, R.id.stage_amount_desc, "field 'stageAmountDesc'", TextView.class);
    target.stageAmountSignTime = Utils.findRequiredViewAsType(source, R.id.stage_amount_sign_time, "field 'stageAmountSignTime'", TextView.class);
    // The amount stage's only clickable view, saved in viewStageAmountCheck for unbind.
    view = Utils.findRequiredView(source, R.id.stage_amount_check, "field 'stageAmountCheck' and method 'onViewClicked'");
    target.stageAmountCheck = Utils.castView(view, R.id.stage_amount_check, "field 'stageAmountCheck'", TextView.class);
    viewStageAmountCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the other stages' Doing containers this one is a RelativeLayout, so changing its type
    // in the layout means changing it here too.
    target.stageAmountDoing = Utils.findRequiredViewAsType(source, R.id.stage_amount_doing, "field 'stageAmountDoing'", RelativeLayout.class);
    target.stageAmountLayout = Utils.findRequiredViewAsType(source, R.id.stage_amount_layout, "field 'stageAmountLayout'", LinearLayout.class);
    target.stageOrderIcon = Utils.findRequiredViewAsType(source, R.id.stage_order_icon, "field 'stageOrderIcon'", ImageView.class);
    target.stageOrderName = Utils.findRequiredViewAsType(source, R.id.stage_order_name, "field 'stageOrderName'", TextView.class);
    target.stageOrderDesc = Utils.findRequiredViewAsType(source, R.id.stage_order_desc, "field 'stageOrderDesc'", TextView.class);
    target.stageOrderAmountTime = Utils.findRequiredViewAsType(source, R.id.stage_order_amount_time, "field 'stageOrderAmountTime'", TextView.class);
    target.stageOrderReceiveTime = Utils.findRequiredViewAsType(source, R.id.stage_order_receive_time, "field 'stageOrderReceiveTime'", TextView.class);
    target.stageOrderDoing = Utils.findRequiredViewAsType(source, R.id.stage_order_doing, "field 'stageOrderDoing'", LinearLayout.class);
    target.stageOrderLayout = Utils.findRequiredViewAsType(source, R.id.stage_order_layout, "field 'stageOrderLayout'", LinearLayout.class);
    // The last two bindings are the order-tag RecyclerView and a container layout, both found and
    // type-checked like the rest.
    target.mRvOrderTags = Utils.findRequiredViewAsType(source, R.id.rv_order_tags, "field 'mRvOrderTags'", RecyclerView.class);
    target.mLlSfygcbContainer = Utils.findRequiredViewAsType(source, R.id.ll_sfygcb_container, "field 'mLlSfygcbContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before clearing, so a second unbind
    // finds null and throws instead of clearing twice.
    ConfigVisualOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any code that touches them after unbind
    // fails with a NullPointerException.
    target.ivBack = null;
    target.mCommonTitle = null;
    target.tvRentContractCode = null;
    target.tvHouseCode = null;
    target.tvHouseAddress = null;
    target.tvOrderTime = null;
    target.mTvEstimateCost = null;
    target.mTvAmountTime = null;
    target.tvExpectFinishTime = null;
    target.tvRealFinishTime = null;
    target.tvOrderState = null;
    target.tvZoName = null;
    target.tvZeName = null;
    target.tvContactZe = null;
    target.mTvConfirmDiffer = null;
    target.mTvConfirmApprove = null;
    target.mTvCancelOrder = null;
    target.tvTagFive = null;
    target.stageAcceptIcon = null;
    target.stageAcceptName = null;
    target.stageAcceptSubmitTime = null;
    target.stageAcceptPicture = null;
    target.stageAcceptQuality = null;
    target.stageAcceptOverTime = null;
    target.stageAcceptCheck = null;
    target.stageAcceptLayout = null;
    target.stageConstructionIcon = null;
    target.stageConstructionName = null;
    target.stageConstructionDesc = null;
    target.stageConstructionOverTime = null;
    target.stageConstructionList = null;
    target.stageConstructionLayout = null;
    target.stageConstructionPlanIcon = null;
    target.stageConstructionPlanName = null;
    target.stageConstructionPlanDesc = null;
    target.stageConstructionDoing = null;
    target.stageConstructionPlanTime = null;
    target.stageConstructionPlanLayout = null;
    target.stageDesignIcon = null;
    target.stageDesignName = null;
    target.stageDesignDesc = null;
    target.stageDesignCreateTime = null;
    target.stageDesignStandard = null;
    target.stageDesignCost = null;
    target.stageDesignCheck = null;
    target.stageDesignDoing = null;
    target.stageDesignLayout = null;
    target.stageAmountIcon = null;
    target.stageAmountName = null;
    target.stageAmountDesc = null;
    target.stageAmountSignTime = null;
    target.stageAmountCheck = null;
    target.stageAmountDoing = null;
    target.stageAmountLayout = null;
    target.stageOrderIcon = null;
    target.stageOrderName = null;
    target.stageOrderDesc = null;
    target.stageOrderAmountTime = null;
    target.stageOrderReceiveTime = null;
    target.stageOrderDoing = null;
    target.stageOrderLayout = null;
    target.mRvOrderTags = null;
    target.mLlSfygcbContainer = null;

    // Each anonymous listener holds the final target, so detaching them drops the views' path back
    // to the activity; nulling the saved views then drops this binding's own references.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewContactZe.setOnClickListener(null);
    viewContactZe = null;
    viewConfirmDiffer.setOnClickListener(null);
    viewConfirmDiffer = null;
    viewCancelOrder.setOnClickListener(null);
    viewCancelOrder = null;
    viewStageAcceptPicture.setOnClickListener(null);
    viewStageAcceptPicture = null;
    viewStageAcceptCheck.setOnClickListener(null);
    viewStageAcceptCheck = null;
    viewStageDesignCheck.setOnClickListener(null);
    viewStageDesignCheck = null;
    viewStageAmountCheck.setOnClickListener(null);
    viewStageAmountCheck = null;
  }
}
