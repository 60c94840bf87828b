/*
 * Connects a survey item fragment's fields to the views of its inflated layout and sets up click
 * handling on two of them. The constructor looks up each view by id, checks it against the field's
 * type and assigns it onto the target. The rl_gonglve and tv_survey_check_all views both send
 * debounced clicks to the same target.onViewClicked. unbind reverses all of this and may be called
 * only once for each binding.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.survey;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.view.PopupButtonsView;

public class BusoppDetailSurveyItemFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs and null afterwards, which is how a second unbind call is detected.
   */
  private BusoppDetailSurveyItemFragment target;

  /**
   * Kept apart from the fragment's own field so that unbind can still remove the click listener
   * after it has nulled the target's fields.
   */
  private View rlGonglveView;

  private View tvSurveyCheckAllView;

  /**
   * source must be a root view that contains every id used below. If an id is missing, or its view
   * has the wrong type, the lookup throws an exception, and the quoted field description appears
   * in its message. Layout and fields therefore have to change together.
   */
  public BusoppDetailSurveyItemFragment_ViewBinding(final BusoppDetailSurveyItemFragment target,
      View source) {
    this.target = target;

    // Reused by the two clickable views, each of which needs the raw View for its listener and
    // storage as well as the cast field.
    View view;
    target.mTvSurveyPreTime = Utils.findRequiredViewAsType(source, R.id.tv_survey_pre_time, "field 'mTvSurveyPreTime'", TextView.class);
    target.mTvSurveyRealTime = Utils.findRequiredViewAsType(source, R.id.tv_survey_real_time, "field 'mTvSurveyRealTime'", TextView.class);
    target.mTvSurveyPerson = Utils.findRequiredViewAsType(source, R.id.tv_survey_person, "field 'mTvSurveyPerson'", TextView.class);
    target.mTvSurveyState = Utils.findRequiredViewAsType(source, R.id.tv_survey_state, "field 'mTvSurveyState'", TextView.class);
    target.mTvSurveyCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_survey_cancel_reason, "field 'mTvSurveyCancelReason'", TextView.class);
    target.mTvSurveyMeasureRate = Utils.findRequiredViewAsType(source, R.id.tv_survey_measure_rate, "field 'mTvSurveyMeasureRate'", TextView.class);
    target.mTvSurveyMeasureRateData = Utils.findRequiredViewAsType(source, R.id.tv_survey_measure_rate_data, "field 'mTvSurveyMeasureRateData'", TextView.class);
    target.mTvSurveyHouseMessage = Utils.findRequiredViewAsType(source, R.id.tv_survey_house_message, "field 'mTvSurveyHouseMessage'", TextView.class);
    target.mTvSurveyProductType = Utils.findRequiredViewAsType(source, R.id.tv_survey_product_type, "field 'mTvSurveyProductType'", TextView.class);
    target.mTvSurveyRentPrice = Utils.findRequiredViewAsType(source, R.id.tv_survey_rent_price, "field 'mTvSurveyRentPrice'", TextView.class);
    target.mTvSurveyConfigCost = Utils.findRequiredViewAsType(source, R.id.tv_survey_config_cost, "field 'mTvSurveyConfigCost'", TextView.class);
    target.mTvSurveyPersonOther = Utils.findRequiredViewAsType(source, R.id.tv_survey_person_other, "field 'mTvSurveyPersonOther'", TextView.class);
    target.mTvSurveySurveyContract = Utils.findRequiredViewAsType(source, R.id.tv_survey_survey_contract, "field 'mTvSurveySurveyContract'", TextView.class);
    target.mTvSurveySend = Utils.findRequiredViewAsType(source, R.id.tv_survey_send, "field 'mTvSurveySend'", TextView.class);
    target.mTvSurveySeeOwner = Utils.findRequiredViewAsType(source, R.id.tv_survey_see_owner, "field 'mTvSurveySeeOwner'", TextView.class);
    target.mTvSurveyAlert = Utils.findRequiredViewAsType(source, R.id.tv_survey_alert, "field 'mTvSurveyAlert'", TextView.class);
    target.mGroupCancel = Utils.findRequiredViewAsType(source, R.id.group_cancel, "field 'mGroupCancel'", Group.class);
    target.mGroupLess = Utils.findRequiredViewAsType(source, R.id.group_less, "field 'mGroupLess'", Group.class);
    target.mGroupMore = Utils.findRequiredViewAsType(source, R.id.group_more, "field 'mGroupMore'", Group.class);
    // Found as a plain View first, so that one instance can be cast into the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_gonglve, "field 'mRlGonglve' and method 'onViewClicked'");
    target.mRlGonglve = Utils.castView(view, R.id.rl_gonglve, "field 'mRlGonglve'", RelativeLayout.class);
    rlGonglveView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call this same method with the clicked view, so the fragment must tell
        // the two sources apart by that view.
        target.onViewClicked(v);
      }
    });
    target.mTvGonglve = Utils.findRequiredViewAsType(source, R.id.tv_gonglve, "field 'mTvGonglve'", TextView.class);
    target.mTvDesignerRole = Utils.findRequiredViewAsType(source, R.id.tv_designer_role, "field 'mTvDesignerRole'", TextView.class);
    target.mTvDesignerName = Utils.findRequiredViewAsType(source, R.id.tv_designer_name, "field 'mTvDesignerName'", TextView.class);
    // Wired the same way as rl_gonglve: one lookup fills the field, the stored reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_survey_check_all, "field 'mTvSurveyCheckAll' and method 'onViewClicked'");
    target.mTvSurveyCheckAll = Utils.castView(view, R.id.tv_survey_check_all, "field 'mTvSurveyCheckAll'", TextView.class);
    tvSurveyCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no type check, so any kind of view is accepted under
    // placeholder_view.
    target.mViewLine = Utils.findRequiredView(source, R.id.placeholder_view, "field 'mViewLine'");
    target.mTvSurveyPhoto = Utils.findRequiredViewAsType(source, R.id.tv_survey_photo, "field 'mTvSurveyPhoto'", ZOTextView.class);
    target.mRvSurveyPhoto = Utils.findRequiredViewAsType(source, R.id.rv_survey_photo, "field 'mRvSurveyPhoto'", ReMeasureRecyclerView.class);
    target.mLlDesignerName = Utils.findRequiredViewAsType(source, R.id.ll_designer_name, "field 'mLlDesignerName'", LinearLayout.class);
    target.mIvPhoneIcon = Utils.findRequiredViewAsType(source, R.id.iv_phone_icon, "field 'mIvPhoneIcon'", ImageView.class);
    target.mPopupButtons = Utils.findRequiredViewAsType(source, R.id.popup_buttons, "field 'mPopupButtons'", PopupButtonsView.class);
  }

  @Override
  public void unbind() {
    BusoppDetailSurveyItemFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSurveyPreTime = null;
    target.mTvSurveyRealTime = null;
    target.mTvSurveyPerson = null;
    target.mTvSurveyState = null;
    target.mTvSurveyCancelReason = null;
    target.mTvSurveyMeasureRate = null;
    target.mTvSurveyMeasureRateData = null;
    target.mTvSurveyHouseMessage = null;
    target.mTvSurveyProductType = null;
    target.mTvSurveyRentPrice = null;
    target.mTvSurveyConfigCost = null;
    target.mTvSurveyPersonOther = null;
    target.mTvSurveySurveyContract = null;
    target.mTvSurveySend = null;
    target.mTvSurveySeeOwner = null;
    target.mTvSurveyAlert = null;
    target.mGroupCancel = null;
    target.mGroupLess = null;
    target.mGroupMore = null;
    target.mRlGonglve = null;
    target.mTvGonglve = null;
    target.mTvDesignerRole = null;
    target.mTvDesignerName = null;
    target.mTvSurveyCheckAll = null;
    target.mViewLine = null;
    target.mTvSurveyPhoto = null;
    target.mRvSurveyPhoto = null;
    target.mLlDesignerName = null;
    target.mIvPhoneIcon = null;
    target.mPopupButtons = null;

    // Listeners are removed through the stored views rather than the now-null target fields, so
    // these views no longer call back into the fragment.
    rlGonglveView.setOnClickListener(null);
    rlGonglveView = null;
    tvSurveyCheckAllView.setOnClickListener(null);
    tvSurveyCheckAllView = null;
  }
}
