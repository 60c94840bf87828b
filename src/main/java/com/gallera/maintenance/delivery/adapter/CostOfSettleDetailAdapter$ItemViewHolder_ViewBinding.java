/*
 * Ties an ItemViewHolder to the views of one inflated row and releases them again. The constructor
 * looks up each view in the source view by id, checks it has the expected class, and stores it in
 * the holder field of the same name. unbind sets those same fields back to null. The constructor
 * must run before unbind, and unbind may run only once: a second call finds target already null
 * and throws. Utils.findRequiredViewAsType fails when a view is absent or of another class, and
 * the quoted field text names the field in that failure message.
 */
package com.gallera.maintenance.delivery.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.maintenance.delivery.view.ReMeasureRecyclerView;

public class CostOfSettleDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. It is non-null from construction until unbind, and unbind uses
   * its null state to detect a repeated call.
   */
  private CostOfSettleDetailAdapter.ItemViewHolder target;

  /**
   * Runs on the UI thread because it reads the view hierarchy. Each holder field has one lookup
   * here and one matching null assignment in unbind, so a field added to the holder needs both.
   */
  @UiThread
  public CostOfSettleDetailAdapter$ItemViewHolder_ViewBinding(
      CostOfSettleDetailAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup takes three things: the view id, the field description used in the error text,
    // and the class the view is cast to.
    target.tv_clock_name = Utils.findRequiredViewAsType(source, R.id.tv_clock_name, "field 'tv_clock_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_isAdvancePay = Utils.findRequiredViewAsType(source, R.id.tv_isAdvancePay, "field 'tv_isAdvancePay'", TextView.class);
    target.tv_displayNum = Utils.findRequiredViewAsType(source, R.id.tv_displayNum, "field 'tv_displayNum'", TextView.class);
    target.et_pay_done = Utils.findRequiredViewAsType(source, R.id.et_pay_done, "field 'et_pay_done'", EditText.class);
    target.mTvPayDoneDesc = Utils.findRequiredViewAsType(source, R.id.mTvPayDoneDesc, "field 'mTvPayDoneDesc'", TextView.class);
    target.et_companyUnitCodeStr = Utils.findRequiredViewAsType(source, R.id.et_companyUnitCodeStr, "field 'et_companyUnitCodeStr'", EditText.class);
    target.mTvCompanyUnitCodeDesc = Utils.findRequiredViewAsType(source, R.id.mTvCompanyUnitCodeDesc, "field 'mTvCompanyUnitCodeDesc'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.recycler_uploadpic = Utils.findRequiredViewAsType(source, R.id.recycler_uploadpic, "field 'recycler_uploadpic'", ReMeasureRecyclerView.class);
    target.mTvPicturesDesc = Utils.findRequiredViewAsType(source, R.id.mTvPicturesDesc, "field 'mTvPicturesDesc'", TextView.class);
    target.ll_ownerDeductionAmount = Utils.findRequiredViewAsType(source, R.id.ll_ownerDeductionAmount, "field 'll_ownerDeductionAmount'", LinearLayout.class);
    target.tv_companyUnitCodeStr_tips = Utils.findRequiredViewAsType(source, R.id.tv_companyUnitCodeStr_tips, "field 'tv_companyUnitCodeStr_tips'", TextView.class);
    target.tv_money_tips = Utils.findRequiredViewAsType(source, R.id.tv_money_tips, "field 'tv_money_tips'", TextView.class);
    target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
    target.ll_paymentAccount = Utils.findRequiredViewAsType(source, R.id.ll_paymentAccount, "field 'll_paymentAccount'", LinearLayout.class);
    target.et_balance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'et_balance'", EditText.class);
    target.mTvBalanceDesc = Utils.findRequiredViewAsType(source, R.id.mTvBalanceDesc, "field 'mTvBalanceDesc'", TextView.class);
    target.mTvChooseAudio = Utils.findRequiredViewAsType(source, R.id.mTvChooseAudio, "field 'mTvChooseAudio'", TextView.class);
    // Uses findRequiredView without a type check because the holder field is a plain View. The id,
    // viewDeleteAudio, differs from the field name, mViewDeleteAudio.
    target.mViewDeleteAudio = Utils.findRequiredView(source, R.id.viewDeleteAudio, "field 'mViewDeleteAudio'");
    target.mClChooseAudio = Utils.findRequiredViewAsType(source, R.id.mClChooseAudio, "field 'mClChooseAudio'", ConstraintLayout.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.mIvPlay, "field 'mIvPlay'", ImageView.class);
    target.mTvTotalTime = Utils.findRequiredViewAsType(source, R.id.mTvTotalTime, "field 'mTvTotalTime'", TextView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.mTvCountDown, "field 'mTvCountDown'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.mSeekBar, "field 'mSeekBar'", SeekBar.class);
    target.mClAudioContainer = Utils.findRequiredViewAsType(source, R.id.mClAudioContainer, "field 'mClAudioContainer'", ConstraintLayout.class);
    target.mTvAudioDesc = Utils.findRequiredViewAsType(source, R.id.mTvAudioDesc, "field 'mTvAudioDesc'", TextView.class);
    target.mTvAudioName = Utils.findRequiredViewAsType(source, R.id.mTvAudioName, "field 'mTvAudioName'", TextView.class);
    target.mTvOldClockClearDesc = Utils.findRequiredViewAsType(source, R.id.mTvOldClockClearDesc, "field 'mTvOldClockClearDesc'", TextView.class);
    target.mTvOldClockClearValue = Utils.findRequiredViewAsType(source, R.id.mTvOldClockClearValue, "field 'mTvOldClockClearValue'", TextView.class);
    target.mLlOldClockNum = Utils.findRequiredViewAsType(source, R.id.mLlOldClockNum, "field 'mLlOldClockNum'", LinearLayout.class);
    target.mTvOldClockDesc = Utils.findRequiredViewAsType(source, R.id.mTvOldClockDesc, "field 'mTvOldClockDesc'", TextView.class);
    target.mEtOldClockNum = Utils.findRequiredViewAsType(source, R.id.mEtOldClockNum, "field 'mEtOldClockNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the holder into a local variable so the field can be cleared first while the views
    // are still nulled through the copy.
    CostOfSettleDetailAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field assignments makes any later unbind call fail the check
    // above instead of running the clearing a second time.
    this.target = null;

    // After unbind the holder keeps no references to the row's views, and every view field reads
    // null.
    target.tv_clock_name = null;
    target.tv_price = null;
    target.tv_isAdvancePay = null;
    target.tv_displayNum = null;
    target.et_pay_done = null;
    target.mTvPayDoneDesc = null;
    target.et_companyUnitCodeStr = null;
    target.mTvCompanyUnitCodeDesc = null;
    target.tv_money = null;
    target.recycler_uploadpic = null;
    target.mTvPicturesDesc = null;
    target.ll_ownerDeductionAmount = null;
    target.tv_companyUnitCodeStr_tips = null;
    target.tv_money_tips = null;
    target.ll_balance = null;
    target.ll_paymentAccount = null;
    target.et_balance = null;
    target.mTvBalanceDesc = null;
    target.mTvChooseAudio = null;
    target.mViewDeleteAudio = null;
    target.mClChooseAudio = null;
    target.mIvPlay = null;
    target.mTvTotalTime = null;
    target.mTvCountDown = null;
    target.mSeekBar = null;
    target.mClAudioContainer = null;
    target.mTvAudioDesc = null;
    target.mTvAudioName = null;
    target.mTvOldClockClearDesc = null;
    target.mTvOldClockClearValue = null;
    target.mLlOldClockNum = null;
    target.mTvOldClockDesc = null;
    target.mEtOldClockNum = null;
  }
}
