/*
 * Declares the MVP contract for the residential-block list. The presenter side covers choosing a
 * city, fetching city info, opening the search and location pages, three rating or grading filter
 * requests, and requesting community data with an isLoad flag. View2 receives the community list,
 * the request JSON, the chosen city with a code-changed flag, a request-finished signal and one
 * SauronFilterModel per filter request.
 */
package com.gallera.management.fragment;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.management.model.ManagementResblockBean;
import com.gallera.management.model.SauronFilterModel;

import java.util.List;

/**
 * 小区列表
 */
public interface ResblockListContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        /**
         * 选择城市
         */
        void selectCity(String cityCode);

        /**
         * 请求城市信息
         */
        void requestCityInfo();

        /**
         * 启动搜索页
         */
        void startSearchActivity();

        /**
         * 启动定位页
         */
        void startLocationActivity();

        /**
         * 机会评级
         */
        void requestOpportunitRating();

        /**
         * 物理评级
         */
        void requestPhysicalRating();

        /**
         * K版分级
         */
        void requestStraightKPlate();

        /**
         * 请求小区
         */
        void requestCommunityData(boolean isLoad);
    }

    interface View2 extends MvpView {
        /**
         * 刷新小区数据
         */
        void notifyView(List<ManagementResblockBean> list);

        /**
         * 设置json
         */
        void setRequestJson(JSONObject jsonObject);

        /**
         * 更新城市
         */
        void showCity(String cityName, boolean isCodeChange);

        /**
         * 请求结束
         */
        void requestFinish();

        /**
         * Answers requestOpportunitRating; responsePhysicalRating and responseStraightKPlate
         * answer the matching presenter requests the same way, each with a SauronFilterModel.
         */
        void responseOpportunitRating(SauronFilterModel model);

        void responsePhysicalRating(SauronFilterModel model);

        void responseStraightKPlate(SauronFilterModel model);
    }

}
