/*
 * Connects CompensationDetailActivity's @BindView fields and its click handler to the inflated
 * views, and undoes this in unbind. The constructor looks up each view by id with
 * Utils.findRequiredViewAsType, or with findRequiredView plus castView, and these fail with the
 * quoted field description when a view is missing or has the wrong type. The four clickable views
 * also get a DebouncingOnClickListener that forwards to target.onViewClicked. Each of them is kept
 * in its own field so that unbind can detach its listener after the target's fields are cleared.
 */
package com.gallera.workorder.compensation;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltero.baselibrary.view.NoScrollListview;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.workorder.R;

public class CompensationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private CompensationDetailActivity target;

  /**
   * Holds the compensation_feedback view so unbind can remove its click listener.
   */
  private View view2131363391;

  /**
   * Holds the tv_report_details_num view so unbind can remove its click listener.
   */
  private View view2131377745;

  /**
   * Holds the update_compensation view so unbind can remove its click listener.
   */
  private View view2131379776;

  /**
   * Holds the submit view so unbind can remove its click listener.
   */
  private View view2131371784;

  /**
   * Uses the window's decor view as the root of the search, so it works only after the activity
   * has set its content view, as ButterKnife.bind(this) in onCreate does.
   */
  public CompensationDetailActivity_ViewBinding(CompensationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompensationDetailActivity_ViewBinding(final CompensationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
    target.compensationState = Utils.findRequiredViewAsType(source, R.id.compensation_state, "field 'compensationState'", TextView.class);
    target.compensationFeedbackDesc = Utils.findRequiredViewAsType(source, R.id.compensation_feedback_desc, "field 'compensationFeedbackDesc'", TextView.class);
    target.compensationFeedbackPeople = Utils.findRequiredViewAsType(source, R.id.compensation_feedback_people, "field 'compensationFeedbackPeople'", TextView.class);
    target.compensationFeedbackDate = Utils.findRequiredViewAsType(source, R.id.compensation_feedback_date, "field 'compensationFeedbackDate'", TextView.class);
    // findRequiredView plus castView is used where the view also needs a listener, so the untyped
    // View can be stored and wired up.
    view = Utils.findRequiredView(source, R.id.compensation_feedback, "field 'compensationFeedback' and method 'onViewClicked'");
    target.compensationFeedback = Utils.castView(view, R.id.compensation_feedback, "field 'compensationFeedback'", RelativeLayout.class);
    view2131363391 = view;
    // DebouncingOnClickListener ignores a further click that arrives before it re-enables, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.compensationAddress = Utils.findRequiredViewAsType(source, R.id.compensation_address, "field 'compensationAddress'", TextView.class);
    target.compensationContractCode = Utils.findRequiredViewAsType(source, R.id.compensation_contract_code, "field 'compensationContractCode'", TextView.class);
    target.compensationDate = Utils.findRequiredViewAsType(source, R.id.compensation_date, "field 'compensationDate'", TextView.class);
    target.compensationType = Utils.findRequiredViewAsType(source, R.id.compensation_type, "field 'compensationType'", TextView.class);
    target.compensationReason = Utils.findRequiredViewAsType(source, R.id.compensation_reason, "field 'compensationReason'", TextView.class);
    target.compensationInjuredList = Utils.findRequiredViewAsType(source, R.id.compensation_injured_list, "field 'compensationInjuredList'", NoScrollListview.class);
    view = Utils.findRequiredView(source, R.id.tv_report_details_num, "field 'tvReportDetailsNum' and method 'onViewClicked'");
    target.tvReportDetailsNum = Utils.castView(view, R.id.tv_report_details_num, "field 'tvReportDetailsNum'", TextView.class);
    view2131377745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.injuredTitle = Utils.findRequiredViewAsType(source, R.id.injured_title, "field 'injuredTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_compensation, "field 'updateCompensation' and method 'onViewClicked'");
    target.updateCompensation = Utils.castView(view, R.id.update_compensation, "field 'updateCompensation'", TextView.class);
    view2131379776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.compensationFeedbackPhone = Utils.findRequiredViewAsType(source, R.id.compensation_feedback_phone, "field 'compensationFeedbackPhone'", TextView.class);
    target.mRvReportDetails = Utils.findRequiredViewAsType(source, R.id.rv_report_details, "field 'mRvReportDetails'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    view2131371784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompensationDetailActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.mCommonTitles = null;
    target.compensationState = null;
    target.compensationFeedbackDesc = null;
    target.compensationFeedbackPeople = null;
    target.compensationFeedbackDate = null;
    target.compensationFeedback = null;
    target.compensationAddress = null;
    target.compensationContractCode = null;
    target.compensationDate = null;
    target.compensationType = null;
    target.compensationReason = null;
    target.compensationInjuredList = null;
    target.tvReportDetailsNum = null;
    target.injuredTitle = null;
    target.updateCompensation = null;
    target.compensationFeedbackPhone = null;
    target.mRvReportDetails = null;
    target.mSubmit = null;

    // Listeners are removed from the stored views so that they no longer reference the activity.
    view2131363391.setOnClickListener(null);
    view2131363391 = null;
    view2131377745.setOnClickListener(null);
    view2131377745 = null;
    view2131379776.setOnClickListener(null);
    view2131379776 = null;
    view2131371784.setOnClickListener(null);
    view2131371784 = null;
  }
}
