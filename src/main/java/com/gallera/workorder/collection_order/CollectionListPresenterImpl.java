/*
 * Turns the fragment's filters into a fastjson request body, posts it through
 * CollectionOrderApi.getCollectionOrderList and hands the returned list to the view's
 * refreshCollectionOrderList. Both overloads build the same body from the account key chosen by
 * steward type, a page size of "10", dataSource, overDate, pageNum and divideStatus. They differ
 * only in the amount fields: amountFlag in one, amountS and amountE in the other. A failed call
 * reaches only the base callback, so the view is not called.
 */
package com.gallera.workorder.collection_order;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.workorder.api.CollectionOrderApi;
import com.gallera.workorder.bean.RemindPayOrderBean;

import java.util.List;

public class CollectionListPresenterImpl extends BasePresenter2<CollectionListContract.CollectionListView> implements CollectionListContract.CollectionListPresenter {
    public CollectionListPresenterImpl(CollectionListContract.CollectionListView view) {
        super(view);
    }

    /**
     * 获取催缴列表
     *
     * @param pageNum
     * @param dataSource   数据来源
     * @param divideStatus 派发状态
     * @param overDate     逾期天数
     * @param amountFlag   金额范围
     */
    @Override
    public void getCollectionOrderList(int pageNum, Integer dataSource, Integer divideStatus, Integer fallbackStatus, Integer overDate, Integer amountFlag) {

        JSONObject jsonObject = new JSONObject();
        // The first matching role wins: a type containing "业务经理" sends the account as
        // supervisorCode even if it also contains "总监"; any other type sends it as
        // hireServiceCode.
        if (UserPreferences.getStewardType().contains("业务经理")) {
            jsonObject.put("supervisorCode", UserPreferences.getUser_account());
        } else if (UserPreferences.getStewardType().contains("总监")) {
            jsonObject.put("directorCode", UserPreferences.getUser_account());
        } else {
            jsonObject.put("hireServiceCode", UserPreferences.getUser_account());
        }
        // Sent as a string; the fragment treats a page with fewer than 10 items as the last one,
        // so the two must stay in step.
        jsonObject.put("pageSize", "10");
        jsonObject.put("dataSource", dataSource);
        // Null filters are still put under their keys rather than left out of the map.
        jsonObject.put("overDate", overDate);
        jsonObject.put("amountFlag", amountFlag);
        jsonObject.put("pageNum", pageNum);
        // divideStatus wins over fallbackStatus, and when both are null the key holds null. For
        // example, (null, 2) sends 2 and (1, 2) sends 1.
        if (divideStatus != null) {
            jsonObject.put("divideStatus", divideStatus);
        } else {
            jsonObject.put("divideStatus", fallbackStatus);
        }


        getResponse(getService(CollectionOrderApi.class).getCollectionOrderList(jsonObject), new ApiResultCallback<List<RemindPayOrderBean>>() {

            @Override
            public void onNext(List<RemindPayOrderBean> remindPayOrderBeans) {
                mView.refreshCollectionOrderList(remindPayOrderBeans);
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
            }
        });
    }

    /**
     * 获取催缴列表
     *
     * @param pageNum
     * @param dataSource    数据来源
     * @param divideStatus  派发状态
     * @param overDate      逾期天数
     * @param amountStart   金额范围起始
     * @param amountEnd     金额范围结束
     */
    @Override
    public void getCollectionOrderList(int pageNum, Integer dataSource, Integer divideStatus, Integer fallbackStatus, Integer overDate, Integer amountStart, Integer amountEnd) {

        JSONObject jsonObject = new JSONObject();
        if (UserPreferences.getStewardType().contains("业务经理")) {
            jsonObject.put("supervisorCode", UserPreferences.getUser_account());
        } else if (UserPreferences.getStewardType().contains("总监")) {
            jsonObject.put("directorCode", UserPreferences.getUser_account());
        } else {
            jsonObject.put("hireServiceCode", UserPreferences.getUser_account());
        }
        jsonObject.put("pageSize", "10");
        jsonObject.put("dataSource", dataSource);
        jsonObject.put("overDate", overDate);
        // The range is sent as amountS/amountE, and either end may be null when the caller set
        // only one.
        jsonObject.put("amountS", amountStart);
        jsonObject.put("amountE", amountEnd);
        jsonObject.put("pageNum", pageNum);
        if (divideStatus != null) {
            jsonObject.put("divideStatus", divideStatus);
        } else {
            jsonObject.put("divideStatus", fallbackStatus);
        }

        getResponse(getService(CollectionOrderApi.class).getCollectionOrderList(jsonObject), new ApiResultCallback<List<RemindPayOrderBean>>() {

            @Override
            public void onNext(List<RemindPayOrderBean> remindPayOrderBeans) {
                mView.refreshCollectionOrderList(remindPayOrderBeans);
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
            }
        });
    }
}
