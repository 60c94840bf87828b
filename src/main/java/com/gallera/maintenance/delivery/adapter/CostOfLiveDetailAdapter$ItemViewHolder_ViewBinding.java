/*
 * Looks up every view the meter-row holder needs in its inflated layout, assigns each to a
 * package-private field of the holder, and nulls them all again on unbind. ButterKnife.bind in the
 * holder's constructor finds this class by the holder's class name plus "_ViewBinding" and calls
 * its two-argument constructor, so the class name and constructor signature must stay as they are.
 * Every lookup is required. A missing id or a view of the wrong class fails the whole bind with an
 * IllegalStateException that carries the quoted field description. unbind can succeed only once
 * per instance.
 */
package com.gallera.maintenance.delivery.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.maintenance.delivery.view.ReMeasureRecyclerView;

public class CostOfLiveDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CostOfLiveDetailAdapter.ItemViewHolder target;

  /**
   * Runs once each time a holder is created. Fields are filled in the order written, and the first
   * failed lookup stops the rest, leaving the holder partly bound.
   */
  public CostOfLiveDetailAdapter$ItemViewHolder_ViewBinding(CostOfLiveDetailAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Several ids here differ from their field names: tv_price comes from price_text_3, et_price
    // from edit_text_3 and mTvFromType from tv_from_type_2. Search the layout by id, not by field
    // name.
    target.tv_from_type = Utils.findRequiredViewAsType(source, R.id.tv_from_type, "field 'tv_from_type'", TextView.class);
    target.mTvFromType = Utils.findRequiredViewAsType(source, R.id.tv_from_type_2, "field 'mTvFromType'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.price_text_3, "field 'tv_price'", TextView.class);
    target.mTvPriceDesc = Utils.findRequiredViewAsType(source, R.id.tv_price_desc, "field 'mTvPriceDesc'", TextView.class);
    target.tv_isAdvancePay = Utils.findRequiredViewAsType(source, R.id.tv_is_advance_pay, "field 'tv_isAdvancePay'", TextView.class);
    target.mTvIsAdvancePayDesc = Utils.findRequiredViewAsType(source, R.id.tv_is_advance_pay_desc, "field 'mTvIsAdvancePayDesc'", TextView.class);
    target.tv_displayNum = Utils.findRequiredViewAsType(source, R.id.tv_display_num, "field 'tv_displayNum'", TextView.class);
    target.mTvDisplayNumDesc = Utils.findRequiredViewAsType(source, R.id.tv_display_num_desc, "field 'mTvDisplayNumDesc'", TextView.class);
    target.tv_payWayStr = Utils.findRequiredViewAsType(source, R.id.tv_pay_way_str, "field 'tv_payWayStr'", TextView.class);
    target.mTvPayWayStrDesc = Utils.findRequiredViewAsType(source, R.id.tv_pay_way_str_desc, "field 'mTvPayWayStrDesc'", TextView.class);
    target.tv_companyUnitCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_company_unit_code_str, "field 'tv_companyUnitCodeStr'", TextView.class);
    target.mTvCompanyUnitCodeStrDesc = Utils.findRequiredViewAsType(source, R.id.tv_company_unit_code_str_desc, "field 'mTvCompanyUnitCodeStrDesc'", TextView.class);
    target.tv_paymentCycleCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_payment_cycle_code_str, "field 'tv_paymentCycleCodeStr'", TextView.class);
    target.mTvCollectingUnitDesc = Utils.findRequiredViewAsType(source, R.id.tv_collecting_unit_desc, "field 'mTvCollectingUnitDesc'", TextView.class);
    // The picture grid is cast to the project's ReMeasureRecyclerView, so the layout must declare
    // that class at this id or the type check fails.
    target.recycler_uploadpic = Utils.findRequiredViewAsType(source, R.id.recycler_uploadpic, "field 'recycler_uploadpic'", ReMeasureRecyclerView.class);
    target.mTvPictureDesc = Utils.findRequiredViewAsType(source, R.id.tv_picture_desc, "field 'mTvPictureDesc'", TextView.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.tv_delete_from = Utils.findRequiredViewAsType(source, R.id.tv_delete_from, "field 'tv_delete_from'", TextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.edit_text_3, "field 'et_price'", EditText.class);
    target.tv_price_unit = Utils.findRequiredViewAsType(source, R.id.price_unit_text_2, "field 'tv_price_unit'", TextView.class);
    target.et_displayNum = Utils.findRequiredViewAsType(source, R.id.et_display_num, "field 'et_displayNum'", EditText.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.mTvNoteDesc = Utils.findRequiredViewAsType(source, R.id.tv_note_desc, "field 'mTvNoteDesc'", TextView.class);
    target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
    target.ll_companyUnit = Utils.findRequiredViewAsType(source, R.id.ll_company_unit, "field 'll_companyUnit'", LinearLayout.class);
    target.ll_collectingUnit = Utils.findRequiredViewAsType(source, R.id.ll_collecting_unit, "field 'll_collectingUnit'", LinearLayout.class);
    target.et_collectingUnit = Utils.findRequiredViewAsType(source, R.id.et_collecting_unit, "field 'et_collectingUnit'", EditText.class);
    target.ll_contact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'll_contact'", LinearLayout.class);
    target.ll_isPublic = Utils.findRequiredViewAsType(source, R.id.ll_is_public, "field 'll_isPublic'", LinearLayout.class);
    target.tv_isPublic = Utils.findRequiredViewAsType(source, R.id.tv_is_public, "field 'tv_isPublic'", TextView.class);
    target.et_balance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'et_balance'", EditText.class);
    target.mTvBalanceDesc = Utils.findRequiredViewAsType(source, R.id.tv_balance_desc, "field 'mTvBalanceDesc'", TextView.class);
    target.et_contact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'et_contact'", EditText.class);
    target.mTvContactDesc = Utils.findRequiredViewAsType(source, R.id.tv_contact_desc, "field 'mTvContactDesc'", TextView.class);
    target.mTvAudioDesc = Utils.findRequiredViewAsType(source, R.id.tv_audio_desc, "field 'mTvAudioDesc'", TextView.class);
    target.mTvAudioName = Utils.findRequiredViewAsType(source, R.id.tv_audio_name, "field 'mTvAudioName'", TextView.class);
    target.mTvUploadAudioStatus = Utils.findRequiredViewAsType(source, R.id.tv_upload_audio_status, "field 'mTvUploadAudioStatus'", TextView.class);
    target.mTvChooseAudio = Utils.findRequiredViewAsType(source, R.id.tv_choose_audio, "field 'mTvChooseAudio'", TextView.class);
    // Bound as a plain View with no type check, so any widget class can sit under this id. The
    // adapter only sets a click listener on it.
    target.mViewDeleteAudio = Utils.findRequiredView(source, R.id.view_delete_audio, "field 'mViewDeleteAudio'");
    // The ConstraintLayout fields are checked against the androidx class, so the layout must use
    // that class for these ids.
    target.mClChooseAudio = Utils.findRequiredViewAsType(source, R.id.cl_choose_audio, "field 'mClChooseAudio'", ConstraintLayout.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mTvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'mTvTotalTime'", TextView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.countdown_text, "field 'mTvCountDown'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    target.mClAudioContainer = Utils.findRequiredViewAsType(source, R.id.cl_audio_container, "field 'mClAudioContainer'", ConstraintLayout.class);
    target.mTvClockHelp = Utils.findRequiredViewAsType(source, R.id.tv_clock_help, "field 'mTvClockHelp'", TextView.class);
  }

  /**
   * Reads the target into a local and clears the instance field before nulling the views. A
   * repeated call then finds null and throws instead of running again. The holder's view fields
   * must not be used after this.
   */
  @Override
  public void unbind() {
    CostOfLiveDetailAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is cleared here. Keep the two lists in step when adding
    // or removing a view, or a view stays referenced after unbind.
    target.tv_from_type = null;
    target.mTvFromType = null;
    target.tv_price = null;
    target.mTvPriceDesc = null;
    target.tv_isAdvancePay = null;
    target.mTvIsAdvancePayDesc = null;
    target.tv_displayNum = null;
    target.mTvDisplayNumDesc = null;
    target.tv_payWayStr = null;
    target.mTvPayWayStrDesc = null;
    target.tv_companyUnitCodeStr = null;
    target.mTvCompanyUnitCodeStrDesc = null;
    target.tv_paymentCycleCodeStr = null;
    target.mTvCollectingUnitDesc = null;
    target.recycler_uploadpic = null;
    target.mTvPictureDesc = null;
    target.et_note = null;
    target.tv_delete_from = null;
    target.et_price = null;
    target.tv_price_unit = null;
    target.et_displayNum = null;
    target.tv_note = null;
    target.mTvNoteDesc = null;
    target.ll_balance = null;
    target.ll_companyUnit = null;
    target.ll_collectingUnit = null;
    target.et_collectingUnit = null;
    target.ll_contact = null;
    target.ll_isPublic = null;
    target.tv_isPublic = null;
    target.et_balance = null;
    target.mTvBalanceDesc = null;
    target.et_contact = null;
    target.mTvContactDesc = null;
    target.mTvAudioDesc = null;
    target.mTvAudioName = null;
    target.mTvUploadAudioStatus = null;
    target.mTvChooseAudio = null;
    target.mViewDeleteAudio = null;
    target.mClChooseAudio = null;
    target.mIvPlay = null;
    target.mTvTotalTime = null;
    target.mTvCountDown = null;
    target.mSeekBar = null;
    target.mClAudioContainer = null;
    target.mTvClockHelp = null;
  }
}
