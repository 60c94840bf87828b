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

/**
 * Binds every ItemViewHolder field to its view by resource id. Each view is required:
 * findRequiredViewAsType throws when the layout lacks the id or the view has another type, and the
 * message names the field. Adding a field to the holder needs a matching line here and in unbind.
 */
public class CostOfLiveDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CostOfLiveDetailAdapter.ItemViewHolder target;

  public CostOfLiveDetailAdapter$ItemViewHolder_ViewBinding(CostOfLiveDetailAdapter.ItemViewHolder target,
      View source) {
    // The target is kept so unbind can clear the same holder.
    this.target = target;

    target.tv_from_type = Utils.findRequiredViewAsType(source, 2131374784, "field 'tv_from_type'", TextView.class);
    target.mTvFromType = Utils.findRequiredViewAsType(source, 2131374785, "field 'mTvFromType'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, 2131377112, "field 'tv_price'", TextView.class);
    target.mTvPriceDesc = Utils.findRequiredViewAsType(source, 2131377122, "field 'mTvPriceDesc'", TextView.class);
    target.tv_isAdvancePay = Utils.findRequiredViewAsType(source, 2131375462, "field 'tv_isAdvancePay'", TextView.class);
    target.mTvIsAdvancePayDesc = Utils.findRequiredViewAsType(source, 2131375463, "field 'mTvIsAdvancePayDesc'", TextView.class);
    target.tv_displayNum = Utils.findRequiredViewAsType(source, 2131374263, "field 'tv_displayNum'", TextView.class);
    target.mTvDisplayNumDesc = Utils.findRequiredViewAsType(source, 2131374265, "field 'mTvDisplayNumDesc'", TextView.class);
    target.tv_payWayStr = Utils.findRequiredViewAsType(source, 2131376859, "field 'tv_payWayStr'", TextView.class);
    target.mTvPayWayStrDesc = Utils.findRequiredViewAsType(source, 2131376860, "field 'mTvPayWayStrDesc'", TextView.class);
    target.tv_companyUnitCodeStr = Utils.findRequiredViewAsType(source, 2131373546, "field 'tv_companyUnitCodeStr'", TextView.class);
    target.mTvCompanyUnitCodeStrDesc = Utils.findRequiredViewAsType(source, 2131373547, "field 'mTvCompanyUnitCodeStrDesc'", TextView.class);
    target.tv_paymentCycleCodeStr = Utils.findRequiredViewAsType(source, 2131376894, "field 'tv_paymentCycleCodeStr'", TextView.class);
    target.mTvCollectingUnitDesc = Utils.findRequiredViewAsType(source, 2131373515, "field 'mTvCollectingUnitDesc'", TextView.class);
    // The picture grid must be a ReMeasureRecyclerView, not just any RecyclerView, or binding
    // fails.
    target.recycler_uploadpic = Utils.findRequiredViewAsType(source, 2131369302, "field 'recycler_uploadpic'", ReMeasureRecyclerView.class);
    target.mTvPictureDesc = Utils.findRequiredViewAsType(source, 2131376987, "field 'mTvPictureDesc'", TextView.class);
    target.et_note = Utils.findRequiredViewAsType(source, 2131364254, "field 'et_note'", EditText.class);
    target.tv_delete_from = Utils.findRequiredViewAsType(source, 2131374135, "field 'tv_delete_from'", TextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, 2131364276, "field 'et_price'", EditText.class);
    target.tv_price_unit = Utils.findRequiredViewAsType(source, 2131377150, "field 'tv_price_unit'", TextView.class);
    target.et_displayNum = Utils.findRequiredViewAsType(source, 2131364144, "field 'et_displayNum'", EditText.class);
    target.tv_note = Utils.findRequiredViewAsType(source, 2131376455, "field 'tv_note'", TextView.class);
    target.mTvNoteDesc = Utils.findRequiredViewAsType(source, 2131376456, "field 'mTvNoteDesc'", TextView.class);
    target.ll_balance = Utils.findRequiredViewAsType(source, 2131367075, "field 'll_balance'", LinearLayout.class);
    target.ll_companyUnit = Utils.findRequiredViewAsType(source, 2131367180, "field 'll_companyUnit'", LinearLayout.class);
    target.ll_collectingUnit = Utils.findRequiredViewAsType(source, 2131367178, "field 'll_collectingUnit'", LinearLayout.class);
    target.et_collectingUnit = Utils.findRequiredViewAsType(source, 2131364118, "field 'et_collectingUnit'", EditText.class);
    target.ll_contact = Utils.findRequiredViewAsType(source, 2131367193, "field 'll_contact'", LinearLayout.class);
    target.ll_isPublic = Utils.findRequiredViewAsType(source, 2131367409, "field 'll_isPublic'", LinearLayout.class);
    target.tv_isPublic = Utils.findRequiredViewAsType(source, 2131375467, "field 'tv_isPublic'", TextView.class);
    target.et_balance = Utils.findRequiredViewAsType(source, 2131364099, "field 'et_balance'", EditText.class);
    target.mTvBalanceDesc = Utils.findRequiredViewAsType(source, 2131372869, "field 'mTvBalanceDesc'", TextView.class);
    target.et_contact = Utils.findRequiredViewAsType(source, 2131364121, "field 'et_contact'", EditText.class);
    target.mTvContactDesc = Utils.findRequiredViewAsType(source, 2131373640, "field 'mTvContactDesc'", TextView.class);
    target.mTvAudioDesc = Utils.findRequiredViewAsType(source, 2131372769, "field 'mTvAudioDesc'", TextView.class);
    target.mTvAudioName = Utils.findRequiredViewAsType(source, 2131372770, "field 'mTvAudioName'", TextView.class);
    target.mTvUploadAudioStatus = Utils.findRequiredViewAsType(source, 2131379312, "field 'mTvUploadAudioStatus'", TextView.class);
    target.mTvChooseAudio = Utils.findRequiredViewAsType(source, 2131373408, "field 'mTvChooseAudio'", TextView.class);
    // Bound as a plain View with no type check, because the field is declared as View.
    target.mViewDeleteAudio = Utils.findRequiredView(source, 2131380253, "field 'mViewDeleteAudio'");
    // Both containers must be ConstraintLayout instances in the layout.
    target.mClChooseAudio = Utils.findRequiredViewAsType(source, 2131363001, "field 'mClChooseAudio'", ConstraintLayout.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, 2131366248, "field 'mIvPlay'", ImageView.class);
    target.mTvTotalTime = Utils.findRequiredViewAsType(source, 2131379130, "field 'mTvTotalTime'", TextView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, 2131373801, "field 'mTvCountDown'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, 2131371270, "field 'mSeekBar'", SeekBar.class);
    target.mClAudioContainer = Utils.findRequiredViewAsType(source, 2131362966, "field 'mClAudioContainer'", ConstraintLayout.class);
    target.mTvClockHelp = Utils.findRequiredViewAsType(source, 2131374993, "field 'mTvClockHelp'", TextView.class);
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because the target is cleared on the first call.
    CostOfLiveDetailAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is set to null so the holder no longer refers to the views after unbinding.
    // Reading a field afterwards gives null.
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
