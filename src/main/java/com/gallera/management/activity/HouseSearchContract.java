/*
 * Defines the contract between a house search screen and its presenter. The presenter reads the
 * city code and keyword from the view and lets the view add its own fields to each request map. It
 * then hands back filter header data, the room list and the community block, and signals when a
 * list request has ended.
 */
package com.gallera.management.activity;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.management.model.ManagementHouseConditionBean;
import com.gallera.management.model.ManagementResblockBean;
import com.gallera.management.model.ManagementSearchRoomBean;

import java.util.List;

public class HouseSearchContract {

    interface View2 extends MvpView {

        void updateHeadInfo(ManagementHouseConditionBean mBean);

        void notifyView(List<ManagementSearchRoomBean.HouseItemBean> list);

        void updateCommunity(ManagementResblockBean resblock);

        /**
         * Called after every list request completes, whether it succeeded or failed, so the view
         * can stop its refresh or load-more indicator.
         */
        void requestFinish();


        /**
         * Receives the request map before it is sent so the view can add its own fields to it.
         */
        void setRequestJson(JSONObject paramMap);

        String getCityCode();

        String getSearchContent();

    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        /**
         * 获取筛选条件数据
         *
         * @param text          搜索关键字
         * @param isFormK1Search 是否从K1搜索跳转过去
         */
        void requestLabels(String text, Boolean isFormK1Search);

        /**
         * 获取房源列表
         *
         * @param code          筛选条件
         * @param isFormK1Search 是否从K1搜索跳转过去
         * @param isRefreshData 是否是刷新数据 false 加载更多
         */
        void requestHouseData(String code, Boolean isFormK1Search, boolean isRefreshData);

        /**
         * 跳转到房屋搜索
         */
        void startSearchActivity();

    }
}
