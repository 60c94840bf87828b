/*
 * Holds the presenter and view interfaces for the rent-back contract screen. The presenter
 * interface adds nothing to its base, so the implementing class exposes its own public methods.
 * The view receives the contract-info lookup, the matching contract list and the rent-back style
 * check result.
 */
package com.zaldevex.backrent;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.bean.CheckBackrentStyleBean;
import com.zaldevex.android.manager.bean.QueryInfo;
import com.zaldevex.bean.SearchContractBean;

import java.util.List;

public class RentBackContract {

    interface RentBackContractPresenter extends Presenter {

    }

    interface RentBackContractView extends MvpView {

        /**
         * 获取合同号和地址信息
         * @param data
         */
        void getContractInfoSuccess(List<QueryInfo.Data> data);

        /**
         * 获取合同号和地址信息失败
         */
        void getContractInfoError();

        /**
         * 刷新主体合同数据
         *
         * @param result
         */
        void refreshRentbackContract(List<SearchContractBean> result);

        /**
         * The shown presenter calls this only when the style check returns a non-null result.
         */
        void refreshCheckBackrentStyle(CheckBackrentStyleBean result);
    }
}
