/*
 * Binds the views of the renew price-adjustment application screen to the fields of its activity,
 * and clears them again. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the activity. unbind() then sets every one of those fields back to
 * null. Each instance can be unbound only once.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.R;

/**
 * 续约商机-申请调价
 */
public class RenewApplyReadjustPricesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind(), which marks the binding
   * as already cleared.
   */
  private RenewApplyReadjustPricesActivity target;

  /**
   * With no source view given, the lookups run against the window's decor view, so the activity's
   * content must already be set.
   */
  public RenewApplyReadjustPricesActivity_ViewBinding(RenewApplyReadjustPricesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * ButterKnife's findRequiredViewAsType throws if an id is missing from the source view. It also
   * throws if the view found can't be cast to the requested class. The quoted field name is used
   * only in that error message.
   */
  public RenewApplyReadjustPricesActivity_ViewBinding(RenewApplyReadjustPricesActivity target, View source) {
    this.target = target;

    target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
    target.mTvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'mTvHouseAddress'", TextView.class);
    target.mTvTabInfo = Utils.findRequiredViewAsType(source, R.id.tv_tab_info, "field 'mTvTabInfo'", TextView.class);
    target.mTvStandardProfitValue = Utils.findRequiredViewAsType(source, R.id.tv_standard_profit_value, "field 'mTvStandardProfitValue'", TextView.class);
    target.mTvRealProfitValue = Utils.findRequiredViewAsType(source, R.id.tv_real_profit_value, "field 'mTvRealProfitValue'", TextView.class);
    target.mImgQuestion = Utils.findRequiredViewAsType(source, R.id.img_question, "field 'mImgQuestion'", ImageView.class);
    target.mImgRecordQuestion = Utils.findRequiredViewAsType(source, R.id.img_record_question, "field 'mImgRecordQuestion'", ImageView.class);
    target.mRecyclerViewRentHouse = Utils.findRequiredViewAsType(source, R.id.recyclerView_rent_house, "field 'mRecyclerViewRentHouse'", RecyclerView.class);
    target.mTvStandardHireValue = Utils.findRequiredViewAsType(source, R.id.tv_standard_hire_value, "field 'mTvStandardHireValue'", TextView.class);
    target.mTvLeftInfo = Utils.findRequiredViewAsType(source, R.id.tv_left_info, "field 'mTvLeftInfo'", TextView.class);
    target.mEtRightInfo = Utils.findRequiredViewAsType(source, R.id.et_right_info, "field 'mEtRightInfo'", EditText.class);
    target.mEtReasonRemark = Utils.findRequiredViewAsType(source, R.id.et_reason_remark, "field 'mEtReasonRemark'", EditText.class);
    target.mTvReasonNum = Utils.findRequiredViewAsType(source, R.id.tv_reason_num, "field 'mTvReasonNum'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvBottomTwoButton = Utils.findRequiredViewAsType(source, R.id.tv_bottom_two_button, "field 'mTvBottomTwoButton'", TextView.class);
  }

  /**
   * The activity's fields are read before the instance field is cleared. A second call finds null
   * and throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    RenewApplyReadjustPricesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitles = null;
    target.mTvHouseAddress = null;
    target.mTvTabInfo = null;
    target.mTvStandardProfitValue = null;
    target.mTvRealProfitValue = null;
    target.mImgQuestion = null;
    target.mImgRecordQuestion = null;
    target.mRecyclerViewRentHouse = null;
    target.mTvStandardHireValue = null;
    target.mTvLeftInfo = null;
    target.mEtRightInfo = null;
    target.mEtReasonRemark = null;
    target.mTvReasonNum = null;
    target.mTvLevel = null;
    target.mTvBottomTwoButton = null;
  }
}
