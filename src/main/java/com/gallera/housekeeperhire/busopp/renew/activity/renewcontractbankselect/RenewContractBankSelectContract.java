package com.gallera.housekeeperhire.busopp.renew.activity.renewcontractbankselect;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.renewcontract.BankModel;

/**
 * 续签合同 - 选择银行
 *
 */
public interface RenewContractBankSelectContract {
    /**
     * 续签合同 - 选择银行 - 视图契约
     *
     */
    interface BankSelectViewContract extends MvpView {
        // 获取银行列表成功
        void getBankListSuccess(BankModel data);
        // 获取银行列表失败
        void getBankListFailed();
    }

    /**
     * 续签合同 - 选择银行 - 前端契约
     *
     */
    interface BankSelectPresenterContract extends Presenter {

    }
}
