/*
 * Declares the view callbacks for the contract discount screen: loading discounts either succeeds
 * with a ZraContractDiscountsBean or fails with no details, and sending the SMS has only a success
 * callback.
 */
package com.gallera.main.zra.thecontract;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.main.model.ZraContractDiscountsBean;

/**
 * 合同优惠详情
 */
public class ContractDiscountContract {
    interface ContractDiscountView extends MvpView {
        void getContractDiscountsSuccess(ZraContractDiscountsBean result);

        void getContractDiscountsFailed();

        void sendSmsMsgSuccess();
    }

    interface ContractDiscountPresenter extends Presenter {

    }
}
