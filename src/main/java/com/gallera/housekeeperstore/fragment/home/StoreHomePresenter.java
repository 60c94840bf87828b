/*
 * Presenter for the store home screen: it sends two requests through StoreCustomerApi and passes
 * each result to the view. getHomeData posts the keeper id as employeeId and reports the
 * StoreHomeBean. On an ApiException it runs the callback's default error handling and then reports
 * the failure. getReceiveFloating posts the stored store code and the keeper id and reports only
 * success; errors get only the callback's default handling.
 */
package com.gallera.housekeeperstore.fragment.home;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperstore.api.StoreCustomerApi;
import com.gallera.housekeeperstore.bean.StoreFloatBean;
import com.gallera.housekeeperstore.bean.StoreHomeBean;

/**
 * @Description 管家店首页
 */
public class StoreHomePresenter extends BasePresenter2<StoreHomeContract.View2> implements StoreHomeContract.Presenter {

    public StoreHomePresenter(StoreHomeContract.View2 view) {
        super(view);
    }



    /**
     * 获取管家店首页数据
     */
    public void getHomeData(){
        JSONObject params = new JSONObject();
        params.put("employeeId", getKeeperId());//管家uid
        getResponse(getService(StoreCustomerApi.class).getHomeData(params),
                new ApiResultCallback<StoreHomeBean>() {
                    @Override
                    public void onNext(StoreHomeBean bean) {
                        mView.getHomeDataSuccess(bean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The default error handling runs before the view stops its refresh
                        // spinner.
                        super.onError(e);
                        mView.getHomeDataFailed();
                    }
                }, true);
    }
    /**
     * 获取接单浮标信息
     */
    public void getReceiveFloating(){
        JSONObject params = new JSONObject();
        params.put("storeCode", UserPreferences.getStoreCode());//管家店编码
        params.put("assistantId", getKeeperId());
        getResponse(getService(StoreCustomerApi.class).receiveFloating(params),
                new ApiResultCallback<StoreFloatBean>() {

                    @Override
                    public void onNext(StoreFloatBean bean) {
                        // The view ignores a null bean, so an empty response leaves the indicator
                        // unchanged.
                        mView.getReceiveFloatingSuccess(bean);
                    }

                }, true);
    }

}
