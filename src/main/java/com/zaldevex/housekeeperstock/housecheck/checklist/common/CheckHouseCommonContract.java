/*
 * Pairs the view and presenter interfaces for one checklist step: the presenter fetches layout and
 * card data for an order and step, and hands the results to the view through showHouse and
 * showCards.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.common;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListCardBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListCommonBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListHouseBean;

import java.util.List;

public class CheckHouseCommonContract {
    interface CheckHouseCommonView extends MvpView {
        /**
         * 设置房屋信息
         * @param data
         */
        void showHouse(CheckListHouseBean data);

        /**
         * 设置卡片列表
         * @param cards
         */
        void showCards(List<CheckListCardBean> cards);
    }

    /**
     * getLayout and getData each take an order number and a step number, while getBean only
     * exposes checklist data already loaded and starts no fetch.
     */
    interface  CheckHouseCommonPresenter extends Presenter {
        /**
         * 获取户型信息
         * @param orderNo
         * @param stepNo
         */
        public void getLayout(String orderNo, String stepNo);

        /**
         * 获取数据
         * @param orderNo
         * @param stepNo
         */
        public void getData( String orderNo, String stepNo);

        /**
         * 获取已加载的卡片数据
         * @return
         */
        CheckListCommonBean getBean();
    }
}
