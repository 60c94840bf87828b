/*
 * Declares the contract between the renewal contract list screen and its presenter. The view
 * receives the built filter tabs, a label after each filter pick, paged list results or failures,
 * and a notice when a task is reassigned to another ZO. The presenter interface adds nothing
 * beyond the shared base.
 */
package com.gallera.main.zra.thecontract;

import android.view.View;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.main.model.ZraContractBean;

import java.util.List;

public class ContractListContract {
    interface View2 extends MvpView {
        /**
         * 初始化menu
         * @param menuViews
         * @param menuTitles
         */
        void initMenu(List<View> menuViews, List<String> menuTitles);

        /**
         * 合同状态筛选
         * @param status
         */
        void getContractStatus(String status);

        /**
         * 签约ZO
         * @param zoName
         */
        void getSignZo(String zoName);

        /**
         * 租赁类型
         * @param rentType
         */
        void getRentType(String rentType);

        /**
         * 到期日
         * @param endTime
         */
        void getEndTime(String endTime);

        /**
         * 续签合同成功
         * @param data
         */
        void getRenewalContractSuccess(ZraContractBean data, boolean isRefresh);

        /**
         * Receives the raw exception so the screen can decide how to show the failure and end a
         * refresh or load-more.
         */
        void getRenewalContractFailed(ApiException exception);

        /**
         * 设置多维度筛选TAB
         * @param tabTitle
         */
        void setMultiFilterTab(String tabTitle);

        void getIsDistributionSuccess();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
