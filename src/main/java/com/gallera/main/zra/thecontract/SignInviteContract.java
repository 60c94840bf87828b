/*
 * Declares the callbacks for the signing invite screen: the loaded contract details for the invite
 * form, confirmation that the invite was sent, and the trial calculation result for a chosen
 * month.
 */
package com.gallera.main.zra.thecontract;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.main.model.ZraInitSendSignInviteBean;
import com.gallera.main.model.ZraTermRiskWarmBean;

public class SignInviteContract {
    interface View2 extends MvpView {

        /**
         * 初始化合同信息
         * @param data
         */
        void initSendSignInfoSuccess(ZraInitSendSignInviteBean data);

        /**
         * 获取数据成功
         */
        void getTheContractInfoSuccess();

        /**
         * 获取试算成功
         * @param data
         */
        void getCalculateRemindSuccess(ZraTermRiskWarmBean data);

    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
