/*
 * Binds each view field of ContractAddActivity by id from a root view and routes clicks on the
 * type row, sex row and add button into its onClick through a debouncing listener. The three view
 * references kept here exist so unbind can remove those listeners. unbind nulls every bound field
 * and may run once; a second call throws IllegalStateException.
 */
package com.gallera.housekeeperhire.busopp.ownermessage;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.R;

public class ContractAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks bindings already released.
   */
  private ContractAddActivity target;

  /**
   * Kept only so unbind can detach this row's click listener.
   */
  private View viewContractType;

  private View viewContractSex;

  private View viewAdd;

  public ContractAddActivity_ViewBinding(ContractAddActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be set before binding or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ContractAddActivity_ViewBinding(final ContractAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the id is absent or the
    // view has the wrong type.
    target.mEtContractName = Utils.findRequiredViewAsType(source, R.id.et_contract_name, "field 'mEtContractName'", EditText.class);
    target.mEtContractPhone = Utils.findRequiredViewAsType(source, R.id.et_contract_phone, "field 'mEtContractPhone'", EditText.class);
    target.mEtContractTel = Utils.findRequiredViewAsType(source, R.id.et_contract_tel, "field 'mEtContractTel'", EditText.class);
    // The type row is both a field and a click source, so it is looked up once, cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.rl_contract_type, "field 'mRlContractType' and method 'onClick'");
    target.mRlContractType = Utils.castView(view, R.id.rl_contract_type, "field 'mRlContractType'", RelativeLayout.class);
    viewContractType = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open the
    // selector or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'mTvContractType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_contract_sex, "field 'mRlContractSex' and method 'onClick'");
    target.mRlContractSex = Utils.castView(view, R.id.rl_contract_sex, "field 'mRlContractSex'", RelativeLayout.class);
    viewContractSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvContractSex = Utils.findRequiredViewAsType(source, R.id.tv_contract_sex, "field 'mTvContractSex'", TextView.class);
    target.mRlContractAge = Utils.findRequiredViewAsType(source, R.id.rl_contract_age, "field 'mRlContractAge'", RelativeLayout.class);
    target.mEtContractAge = Utils.findRequiredViewAsType(source, R.id.et_contract_age, "field 'mEtContractAge'", EditText.class);
    target.mRlContractLocal = Utils.findRequiredViewAsType(source, R.id.rl_contract_local, "field 'mRlContractLocal'", RelativeLayout.class);
    target.mEtContractLocal = Utils.findRequiredViewAsType(source, R.id.et_contract_local, "field 'mEtContractLocal'", EditText.class);
    // Dividers are bound as plain View because the activity only changes their visibility.
    target.mDiverContractTel = Utils.findRequiredView(source, R.id.diver_contract_tel, "field 'mDiverContractTel'");
    target.mDiverContractLocal = Utils.findRequiredView(source, R.id.diver_contract_local, "field 'mDiverContractLocal'");
    target.mDiverContractAge = Utils.findRequiredView(source, R.id.diver_contract_age, "field 'mDiverContractAge'");
    target.mRlContractRemarkRoot = Utils.findRequiredViewAsType(source, R.id.rl_contract_remark_root, "field 'mRlContractRemarkRoot'", RelativeLayout.class);
    target.mEtContractRemark = Utils.findRequiredViewAsType(source, R.id.et_contract_remark, "field 'mEtContractRemark'", EditText.class);
    target.mTvRemainNum = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'mTvRemainNum'", TextView.class);
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'", ReformCommonTitles.class);
    // The add button is only a click source and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContractAddActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the activity.
    this.target = null;

    target.mEtContractName = null;
    target.mEtContractPhone = null;
    target.mEtContractTel = null;
    target.mRlContractType = null;
    target.mTvContractType = null;
    target.mRlContractSex = null;
    target.mTvContractSex = null;
    target.mRlContractAge = null;
    target.mEtContractAge = null;
    target.mRlContractLocal = null;
    target.mEtContractLocal = null;
    target.mDiverContractTel = null;
    target.mDiverContractLocal = null;
    target.mDiverContractAge = null;
    target.mRlContractRemarkRoot = null;
    target.mEtContractRemark = null;
    target.mTvRemainNum = null;
    target.mCommonTitle = null;

    // Removing the listeners ends their reference to the activity through target.
    viewContractType.setOnClickListener(null);
    viewContractType = null;
    viewContractSex.setOnClickListener(null);
    viewContractSex = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
