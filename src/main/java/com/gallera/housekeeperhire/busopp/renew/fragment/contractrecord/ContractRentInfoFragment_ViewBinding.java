package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * Binds the fragment's view fields and routes six clickable views to onViewClicked. Each required
 * lookup throws if the view is missing from the layout or has the wrong type.
 */
public class ContractRentInfoFragment_ViewBinding implements Unbinder {
  private ContractRentInfoFragment target;

  /**
   * Clickable views are kept here so that unbind can detach their listeners.
   */
  private View viewZbpayDateValue;

  private View viewQizuDateValue;

  private View viewRenewDateValue;

  private View viewPayDateValue;

  private View viewSbPayDateValue;

  private View viewDaysSel;

  public ContractRentInfoFragment_ViewBinding(final ContractRentInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvZqYear = Utils.findRequiredViewAsType(source, 2131379706, "field 'mTvZqYear'", ZOTextView.class);
    target.mTvPaytypeValue = Utils.findRequiredViewAsType(source, 2131376913, "field 'mTvPaytypeValue'", ZOTextView.class);
    target.mTvRepairMoneyValue = Utils.findRequiredViewAsType(source, 2131377736, "field 'mTvRepairMoneyValue'", ZOTextView.class);
    // Found once as a plain View, then cast for the field. The same reference is used to attach
    // the click listener.
    view = Utils.findRequiredView(source, 2131377281, "field 'mTvQizuDateValue' and method 'onViewClicked'");
    target.mTvQizuDateValue = Utils.castView(view, 2131377281, "field 'mTvQizuDateValue'", ZOTextView.class);
    viewQizuDateValue = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot open a picker or
    // popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131377609, "field 'mTvRenewDateValue' and method 'onViewClicked'");
    target.mTvRenewDateValue = Utils.castView(view, 2131377609, "field 'mTvRenewDateValue'", ZOTextView.class);
    viewRenewDateValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131376866, "field 'mTvPayDateValue' and method 'onViewClicked'");
    target.mTvPayDateValue = Utils.castView(view, 2131376866, "field 'mTvPayDateValue'", ZOTextView.class);
    viewPayDateValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131379638, "field 'mTvZbpayDateValue' and method 'onViewClicked'");
    target.mTvZbpayDateValue = Utils.castView(view, 2131379638, "field 'mTvZbpayDateValue'", ZOTextView.class);
    viewZbpayDateValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvDzKzq = Utils.findRequiredViewAsType(source, 2131370543, "field 'mRvDzKzq'", RecyclerView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, 2131364299, "field 'mEtRemark'", EditText.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, 2131376468, "field 'mTvNum'", ZOTextView.class);
    view = Utils.findRequiredView(source, 2131374040, "field 'mTvDaysSel' and method 'onViewClicked'");
    target.mTvDaysSel = Utils.castView(view, 2131374040, "field 'mTvDaysSel'", ZOTextView.class);
    viewDaysSel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvJfdateValue = Utils.findRequiredViewAsType(source, 2131375555, "field 'mTvJfdateValue'", ZOTextView.class);
    target.mTvContractrentdateValue = Utils.findRequiredViewAsType(source, 2131373715, "field 'mTvContractrentdateValue'", ZOTextView.class);
    view = Utils.findRequiredView(source, 2131377945, "field 'mTvSbPayDateValue' and method 'onViewClicked'");
    target.mTvSbPayDateValue = Utils.castView(view, 2131377945, "field 'mTvSbPayDateValue'", ZOTextView.class);
    viewSbPayDateValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBaodiRateValue = Utils.findRequiredViewAsType(source, 2131372888, "field 'mTvBaodiRateValue'", ZOTextView.class);
    target.mTvFenchengValue = Utils.findRequiredViewAsType(source, 2131374549, "field 'mTvFenchengValue'", ZOTextView.class);
    target.mRvServicerate = Utils.findRequiredViewAsType(source, 2131371077, "field 'mRvServicerate'", RecyclerView.class);
    target.mTvServicerateCkzValue = Utils.findRequiredViewAsType(source, 2131378131, "field 'mTvServicerateCkzValue'", ZOTextView.class);
    target.mTvQzrValue = Utils.findRequiredViewAsType(source, 2131377325, "field 'mTvQzrValue'", ZOTextView.class);
    target.mTvJfDateValue = Utils.findRequiredViewAsType(source, 2131375553, "field 'mTvJfDateValue'", ZOTextView.class);
    target.mGroupSx = Utils.findRequiredViewAsType(source, 2131365017, "field 'mGroupSx'", Group.class);
    target.mGroupZy = Utils.findRequiredViewAsType(source, 2131365018, "field 'mGroupZy'", Group.class);
    target.mGroupCkz = Utils.findRequiredViewAsType(source, 2131364997, "field 'mGroupCkz'", Group.class);
  }

  @Override
  public void unbind() {
    ContractRentInfoFragment target = this.target;
    // A second unbind throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field so the fragment holds no views after its view is gone.
    target.mTvZqYear = null;
    target.mTvPaytypeValue = null;
    target.mTvRepairMoneyValue = null;
    target.mTvQizuDateValue = null;
    target.mTvRenewDateValue = null;
    target.mTvPayDateValue = null;
    target.mTvZbpayDateValue = null;
    target.mRvDzKzq = null;
    target.mEtRemark = null;
    target.mTvNum = null;
    target.mTvDaysSel = null;
    target.mTvJfdateValue = null;
    target.mTvContractrentdateValue = null;
    target.mTvSbPayDateValue = null;
    target.mTvBaodiRateValue = null;
    target.mTvFenchengValue = null;
    target.mRvServicerate = null;
    target.mTvServicerateCkzValue = null;
    target.mTvQzrValue = null;
    target.mTvJfDateValue = null;
    target.mGroupSx = null;
    target.mGroupZy = null;
    target.mGroupCkz = null;

    // The listeners capture the fragment, so they are removed before the view references are
    // dropped.
    viewQizuDateValue.setOnClickListener(null);
    viewQizuDateValue = null;
    viewRenewDateValue.setOnClickListener(null);
    viewRenewDateValue = null;
    viewPayDateValue.setOnClickListener(null);
    viewPayDateValue = null;
    viewZbpayDateValue.setOnClickListener(null);
    viewZbpayDateValue = null;
    viewDaysSel.setOnClickListener(null);
    viewDaysSel = null;
    viewSbPayDateValue.setOnClickListener(null);
    viewSbPayDateValue = null;
  }
}
