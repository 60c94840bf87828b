/*
 * Connects the fragment's view fields to the inflated layout and sends taps to its onViewClicked
 * handler, following ButterKnife's binding pattern. The constructor looks up each view by resource
 * id and casts it to the field's type. For six of those views it also installs a
 * DebouncingOnClickListener that passes the tapped view to target.onViewClicked. Those six views
 * are kept in this object's own fields so that unbind can detach their listeners after clearing
 * the fragment's fields, and unbind may run only once per binding.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

public class ContractRentInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ContractRentInfoFragment target;

  /**
   * Held only so unbind can remove this view's click listener.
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

    // Reused for each view that needs both a fragment field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a ZOTextView, and the
    // quoted description names the field in the error, so layout ids and field types must agree.
    target.mTvZqYear = Utils.findRequiredViewAsType(source, R.id.tv_zq_year, "field 'mTvZqYear'", ZOTextView.class);
    target.mTvPaytypeValue = Utils.findRequiredViewAsType(source, R.id.tv_paytype_value, "field 'mTvPaytypeValue'", ZOTextView.class);
    target.mTvRepairMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_repair_money_value, "field 'mTvRepairMoneyValue'", ZOTextView.class);
    // A clickable view is looked up once and then cast, so the same instance gets both the
    // fragment field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_qizu_date_value, "field 'mTvQizuDateValue' and method 'onViewClicked'");
    target.mTvQizuDateValue = Utils.castView(view, R.id.tv_qizu_date_value, "field 'mTvQizuDateValue'", ZOTextView.class);
    viewQizuDateValue = view;
    // The debouncing listener ignores a tap that comes right after an earlier one, so a quick
    // double tap opens a picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_renew_date_value, "field 'mTvRenewDateValue' and method 'onViewClicked'");
    target.mTvRenewDateValue = Utils.castView(view, R.id.tv_renew_date_value, "field 'mTvRenewDateValue'", ZOTextView.class);
    viewRenewDateValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_date_value, "field 'mTvPayDateValue' and method 'onViewClicked'");
    target.mTvPayDateValue = Utils.castView(view, R.id.tv_pay_date_value, "field 'mTvPayDateValue'", ZOTextView.class);
    viewPayDateValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zbpay_date_value, "field 'mTvZbpayDateValue' and method 'onViewClicked'");
    target.mTvZbpayDateValue = Utils.castView(view, R.id.tv_zbpay_date_value, "field 'mTvZbpayDateValue'", ZOTextView.class);
    viewZbpayDateValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field binding with no listener; initViews sets this list's layout manager and adapter.
    target.mRvDzKzq = Utils.findRequiredViewAsType(source, R.id.rv_dz_kzq, "field 'mRvDzKzq'", RecyclerView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark_2, "field 'mEtRemark'", EditText.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", ZOTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_days_sel, "field 'mTvDaysSel' and method 'onViewClicked'");
    target.mTvDaysSel = Utils.castView(view, R.id.tv_days_sel, "field 'mTvDaysSel'", ZOTextView.class);
    viewDaysSel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvJfdateValue = Utils.findRequiredViewAsType(source, R.id.tv_jfdate_value, "field 'mTvJfdateValue'", ZOTextView.class);
    target.mTvContractrentdateValue = Utils.findRequiredViewAsType(source, R.id.tv_contractrentdate_value, "field 'mTvContractrentdateValue'", ZOTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sb_pay_date_value, "field 'mTvSbPayDateValue' and method 'onViewClicked'");
    target.mTvSbPayDateValue = Utils.castView(view, R.id.tv_sb_pay_date_value, "field 'mTvSbPayDateValue'", ZOTextView.class);
    viewSbPayDateValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBaodiRateValue = Utils.findRequiredViewAsType(source, R.id.tv_baodi_rate_value, "field 'mTvBaodiRateValue'", ZOTextView.class);
    target.mTvFenchengValue = Utils.findRequiredViewAsType(source, R.id.tv_fencheng_value, "field 'mTvFenchengValue'", ZOTextView.class);
    target.mRvServicerate = Utils.findRequiredViewAsType(source, R.id.rv_servicerate, "field 'mRvServicerate'", RecyclerView.class);
    target.mTvServicerateCkzValue = Utils.findRequiredViewAsType(source, R.id.tv_servicerate_ckz_value, "field 'mTvServicerateCkzValue'", ZOTextView.class);
    target.mTvQzrValue = Utils.findRequiredViewAsType(source, R.id.tv_qzr_value, "field 'mTvQzrValue'", ZOTextView.class);
    target.mTvJfDateValue = Utils.findRequiredViewAsType(source, R.id.tv_jf_date_value, "field 'mTvJfDateValue'", ZOTextView.class);
    // The three groups are shown or hidden by initViews to switch between layouts.
    target.mGroupSx = Utils.findRequiredViewAsType(source, R.id.group_sx, "field 'mGroupSx'", Group.class);
    target.mGroupZy = Utils.findRequiredViewAsType(source, R.id.group_zy, "field 'mGroupZy'", Group.class);
    target.mGroupCkz = Utils.findRequiredViewAsType(source, R.id.group_ckz, "field 'mGroupCkz'", Group.class);
  }

  @Override
  public void unbind() {
    ContractRentInfoFragment target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above fails on any later call, even if the rest of
    // this method throws.
    this.target = null;

    // Nulling the fields drops the fragment's references to views from a layout that is no longer
    // in use.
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

    // Each listener holds the fragment through the captured target parameter, so the listeners are
    // removed from the retained views before those references are dropped.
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
