/*
 * Pairs the view and presenter interfaces of the renewal-contract screen. The presenter fetches by
 * contract code and reports back through finishLoading and refreshRenewalContract.
 */
package com.zaldevex.renew.contract;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.bean.ReNewContractDetailBean;

public class RenewContractContract {
    interface RenewContractView extends MvpView {

        /**
         * 完成请求
         */
        void finishLoading();

        /**
         * 续签合协议请求回调
         *
         * @param data
         */
        void refreshRenewalContract(ReNewContractDetailBean data);
    }

    interface RenewContractPresenter extends Presenter {

        /**
         * 续签合同协议
         */
        void getRenewContractPayInfoForZO(String contractCode);
    }
}
