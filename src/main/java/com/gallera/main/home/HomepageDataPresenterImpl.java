/*
 * Fetches homepage data and hands each result to the view: the honor list and themes come through
 * HomepageApi with LocalCallback, and a failure shows its message as a toast without telling the
 * view. Each request reads the view's Mvp context when it starts, so the view must still be
 * attached at that moment.
 */
package com.gallera.main.home;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.main.HouseKeeperApi;
import com.gallera.main.model.HomePageHonorListBean;
import com.gallera.main.model.HomepageThemeModel;
import com.gallera.main.api2.HomepageApi;

public class HomepageDataPresenterImpl extends BasePresenter2<HomepageDataContract.HomepageDataView> implements HomepageDataContract.HomepageDataPresenter {

    public HomepageDataPresenterImpl(HomepageDataContract.HomepageDataView iView) {
        super(iView);
    }

    /**
     * 荣誉榜接口调用
     */
    public void requestHonorList(String tabCode) {
        JSONObject params = new JSONObject();
        // When HousekeeperUtils.isEmpty(tabCode) holds, tabIndex is left out and the request goes
        // with empty params.
        if (!HousekeeperUtils.isEmpty(tabCode))
            params.put("tabIndex", tabCode);
        HomepageApi.getHonorList(getView().getMvpContext(), params, new LocalCallback<HomePageHonorListBean>() {
            @Override
            public void onResult(HomePageHonorListBean result) {
                super.onResult(result);
                // The view receives the result as it came, so responseHonorList has to accept a
                // null list.
                mView.responseHonorList(result);
            }

            @Override
            public void onFailure(String errMessage) {
                super.onFailure(errMessage);
                ToastUtils2.showToast(errMessage);
            }
        });
    }

    /**
     * 概览数据接口
     */
    public void requestOverview() {

        final JSONObject jsonObject = new JSONObject();

        getResponse(getService(HouseKeeperApi.class).overview(jsonObject), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object o) {

            }
        }, true);
    }

    public void requestHomepageThemes() {
        HomepageApi.getHomepageThemes(this.getView().getMvpContext(), new LocalCallback<HomepageThemeModel>() {
            @Override
            public void onResult(HomepageThemeModel result) {
                super.onResult(result);
                // A null result is dropped, so the view hears nothing when no themes come back.
                if (result == null) {
                    return;
                }
                getView().responseHomepageThemes(result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                // Only a toast reports the error; the themes already on screen stay as they were.
                ToastUtils2.showToast(errorMessage);
            }
        });
    }
}
