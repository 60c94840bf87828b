/*
 * Connects FollowQuestionIfScheduledFieldSurveyFragment to its layout. The constructor looks up
 * each view by id, checks its type and stores it in the fragment's field. It also attaches click
 * listeners to the four clickable views, and these forward to onViewClicked. unbind undoes this
 * once, clearing the fragment's view fields and removing the listeners so the views no longer
 * reach the fragment.
 */
package com.gallera.housekeeperhire.fragment.followquestion;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class FollowQuestionIfScheduledFieldSurveyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the bindings as already released.
   */
  private FollowQuestionIfScheduledFieldSurveyFragment target;

  /**
   * The clickable views are kept here because unbind nulls the fragment's fields before removing
   * listeners, and it still needs these references at that point.
   */
  private View viewSkTime;

  private View viewSelectTime;

  private View viewSelectProductType;

  private View viewSelectProductVersion;

  public FollowQuestionIfScheduledFieldSurveyFragment_ViewBinding(
      final FollowQuestionIfScheduledFieldSurveyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into its field, then given its
    // listener.
    View view;
    // Required lookups throw when the view is missing or has another type, and the quoted text
    // names the field in that message.
    target.mRvSfsurvey = Utils.findRequiredViewAsType(source, R.id.rv_sfsurvey, "field 'mRvSfsurvey'", RecyclerView.class);
    target.mLlSurveyModel = Utils.findRequiredViewAsType(source, R.id.ll_survey_model, "field 'mLlSurveyModel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sk_time, "field 'mTvSkTime' and method 'onViewClicked'");
    target.mTvSkTime = Utils.castView(view, R.id.tv_sk_time, "field 'mTvSkTime'", ZOTextView.class);
    viewSkTime = view;
    // The debounced listener drops rapid repeat clicks and passes the rest to onViewClicked with
    // the clicked view, which picks its branch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSkContact = Utils.findRequiredViewAsType(source, R.id.et_sk_contact, "field 'mEtSkContact'", EditText.class);
    target.mEtSkPhone = Utils.findRequiredViewAsType(source, R.id.et_sk_phone, "field 'mEtSkPhone'", EditText.class);
    target.mLlSurveyGoodHouse = Utils.findRequiredViewAsType(source, R.id.ll_survey_good_house, "field 'mLlSurveyGoodHouse'", LinearLayout.class);
    target.mEtHouseOwnerPhone = Utils.findRequiredViewAsType(source, R.id.et_house_owner_phone, "field 'mEtHouseOwnerPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime' and method 'onViewClicked'");
    target.mTvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
    viewSelectTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_product_type, "field 'mTvSelectProductType' and method 'onViewClicked'");
    target.mTvSelectProductType = Utils.castView(view, R.id.tv_select_product_type, "field 'mTvSelectProductType'", TextView.class);
    viewSelectProductType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_product_version, "field 'mTvSelectProductVersion' and method 'onViewClicked'");
    target.mTvSelectProductVersion = Utils.castView(view, R.id.tv_select_product_version, "field 'mTvSelectProductVersion'", TextView.class);
    viewSelectProductVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMeasureTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_measure_time_tip, "field 'mTvMeasureTimeTip'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowQuestionIfScheduledFieldSurveyFragment target = this.target;
    // Calling unbind a second time throws, so each binding must be released exactly once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRvSfsurvey = null;
    target.mLlSurveyModel = null;
    target.mTvSkTime = null;
    target.mEtSkContact = null;
    target.mEtSkPhone = null;
    target.mLlSurveyGoodHouse = null;
    target.mEtHouseOwnerPhone = null;
    target.mTvSelectTime = null;
    target.mTvSelectProductType = null;
    target.mTvSelectProductVersion = null;
    target.mTvMeasureTimeTip = null;

    // Removing each listener drops the reference from the view back to the fragment that the
    // listener holds.
    viewSkTime.setOnClickListener(null);
    viewSkTime = null;
    viewSelectTime.setOnClickListener(null);
    viewSelectTime = null;
    viewSelectProductType.setOnClickListener(null);
    viewSelectProductType = null;
    viewSelectProductVersion.setOnClickListener(null);
    viewSelectProductVersion = null;
  }
}
