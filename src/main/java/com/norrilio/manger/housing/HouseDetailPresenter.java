/*
 * Drives a paged house performance list and its filter header through AchievementApi.
 * requestLabels fetches the filter options for the head area. requestHouseData fetches one page at
 * a time, appends it to dataList and hands the whole list to the view after each answer. The view
 * fills each request body through setRequestJson before the paging fields are added.
 */
package com.norrilio.manger.housing;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.norrilio.base.AchievementApi;
import com.norrilio.model.HouseAchDetailBean;
import com.norrilio.model.HouseConditionBean;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailPresenter extends BasePresenter2<HouseNewAchDetailContract.NewDetailView> implements HouseNewAchDetailContract.NewDetailPresenter {

    /**
     * Next page to ask for; it advances only after a non-null response, so a failed load-more
     * retries the same page.
     */
    private int pageNum = 1;
    private List<HouseAchDetailBean.DataItemBean> dataList;

    public HouseDetailPresenter(HouseNewAchDetailContract.NewDetailView newDetailView) {
        super(newDetailView);
        dataList = new ArrayList<>();
    }


    @Override
    public void requestLabels() {
        JSONObject json = new JSONObject();
        getView().setRequestJson(json);
        AchievementApi api = getService(AchievementApi.class);
        getResponse(api.searchRoomCondition(json), new ApiResultCallback<HouseConditionBean>() {
            @Override
            public void onNext(HouseConditionBean bean) {
                if (bean != null) {
                    HouseDetailPresenter.this.getView().updateHeadInfo(bean);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void requestHouseData(final boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
            dataList.clear();
        }
        JSONObject json = new JSONObject();
        getView().setRequestJson(json);
        // Put after the view's fields, so these paging values win over any same-named keys. For
        // example, a refresh asks for pageNum 1 with pageSize 10, and on success pageNum becomes 2
        // for the next load-more.
        json.put("pageNum", pageNum);
        json.put("pageSize", 10);
        AchievementApi api = getService(AchievementApi.class);
        getResponse(api.searchRoom(json), new ApiResultCallback<HouseAchDetailBean>() {
            @Override
            public void onNext(HouseAchDetailBean bean) {
                HouseDetailPresenter.this.getView().requestFinish();
                if (bean == null) {
                    HouseDetailPresenter.this.getView().notifyView(dataList);
                    return;
                }
                HouseDetailPresenter.this.getView().updateData(bean.getTitle(), bean.getModules());
                pageNum++;
                if (bean.getDataList() != null) {
                    dataList.addAll(bean.getDataList());
                }
                HouseDetailPresenter.this.getView().notifyView(dataList);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HouseDetailPresenter.this.getView().requestFinish();
                // Only a failed refresh empties the list; a failed load-more leaves the earlier
                // pages shown.
                if (isRefresh) {
                    dataList.clear();
                    HouseDetailPresenter.this.getView().notifyView(dataList);
                }
            }
        });
    }
}
