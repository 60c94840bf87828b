/*
 * Contract for building and submitting a back-rent order. The presenter declares a pre-check, a
 * shared-rent contract fetch and the commit. The view offers refresh callbacks for the pre-check,
 * the header, child contracts, the empty case and the commit result.
 */
package com.zaldevex.backrent;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.bean.CheckBackrentStyleBean;
import com.zaldevex.bean.CommitCancelOrderBean;
import com.zaldevex.bean.PinzuCancelDetailBean;
import com.zaldevex.bean.RentBackSpellKeeperApplyChildReq;

import java.util.List;

public class CancelOrderContract {
    interface CancelOrderPresenter extends Presenter {
        /**
         * 空冰洗预处理
         */
        void checkBackrentStyle(boolean isShow, List<String> priceResults, String contractcode);

        /**
         * 请求拼租合同数据
         */
        void getPinzuCancelOrder(String contractcode, String dimssionDate, List<String> datas);

        /**
         * 提交退租订单
         */
        void commitCancelOrder(String contractcode, String originalContractCode, String rentbackDate, List<RentBackSpellKeeperApplyChildReq> values);
    }

    /**
     * refreshHeaderView and refreshSonContract take the same PinzuCancelDetailBean type, so one
     * detail response can feed both.
     */
    interface CancelOrderView extends MvpView {
        /**
         * 刷新预处理
         */
        void refreshCheckBackrentStyle(CheckBackrentStyleBean mCheckBackrentStyleBean, List<String> priceResults);

        /**
         * 刷新头布局
         */
        void refreshHeaderView(PinzuCancelDetailBean result);

        /**
         * 刷新子合同数据
         */
        void refreshSonContract(PinzuCancelDetailBean result);

        /**
         * 刷新拼租合同
         */
        void refreshPinzuEmpty();

        /**
         * 提交退租订单
         */
        void refreshCommitCancelOrder(CommitCancelOrderBean result);
    }
}
