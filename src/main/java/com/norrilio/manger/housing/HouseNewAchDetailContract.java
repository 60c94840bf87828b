/*
 * Defines the view and presenter roles for the new house-performance detail screen. The presenter
 * loads labels and pages of house data. The view shows headers, rows, a summary with products and
 * the end of loading, and it fills request parameters from its own filter state when the presenter
 * asks.
 */
package com.norrilio.manger.housing;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.bean.CommonLeftOrRightFilterModel;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.norrilio.model.HouseAchDetailBean;
import com.norrilio.model.HouseConditionBean;

import java.util.List;

public interface HouseNewAchDetailContract {
    interface NewDetailPresenter extends Presenter {

        void requestLabels();

        /**
         * isFresh true asks for the first page; false asks for the next page.
         */
        void requestHouseData(boolean isFresh);
    }

    interface NewDetailView extends MvpView {
        void updateHeadInfo(HouseConditionBean bean);

        void notifyView(List<HouseAchDetailBean.DataItemBean> beans);

        void updateData(String summary, List<CommonLeftOrRightFilterModel> products);

        void requestFinish();

        /**
         * The view adds its own filter values to the JSON passed in.
         */
        void setRequestJson(JSONObject json);
    }


}
