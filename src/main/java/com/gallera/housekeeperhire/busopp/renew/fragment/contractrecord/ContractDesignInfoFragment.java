/*
 * Shows a contract's decoration details. A static factory stores a DecorateInfo in the new
 * fragment, and initViews copies its payment name and project days into two bound text views. The
 * sign date view is bound and clickable but is not filled here.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractbase.ContractRecordBaseFragment;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;

public class ContractDesignInfoFragment extends ContractRecordBaseFragment {
    private RenewContractInfoModel.DecorateInfo decorateInfo;

    @BindView(16528)
    ZOTextView mTvPaytypeValue;

    @BindView(15846)
    ZOTextView mTvGongqiValue;

    @BindView(16998)
    ZOTextView mTvSignDateValue;

    /**
     * Build the fragment through getInstance. A fragment created any other way has a null
     * decorateInfo, and initViews then fills nothing.
     */
    public static ContractDesignInfoFragment getInstance(RenewContractInfoModel.DecorateInfo decorateInfo) {
        ContractDesignInfoFragment fragment = new ContractDesignInfoFragment();
        fragment.setDecorateInfo(decorateInfo);
        return fragment;
    }

    private void setDecorateInfo(RenewContractInfoModel.DecorateInfo decorateInfo) {
        this.decorateInfo = decorateInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.contract_design_info_fragment;
    }

    @Override
    public void initViews(View view) {
        // When the info is null, the method returns before any setText call, so the views keep
        // whatever text the layout gives them.
        if (this.decorateInfo == null) {
            return;
        }
        this.mTvPaytypeValue.setText(this.decorateInfo.getPaymentName());
        this.mTvGongqiValue.setText(this.decorateInfo.getProjectDays());
    }

    public RenewContractInfoModel.DecorateInfo getDecorateInfo() {
        return this.decorateInfo;
    }

    // Sign date clicks are bound but trigger no action.
    @OnClick({16998})
    public void onViewClicked(View view) {
        view.getId();
    }
}
