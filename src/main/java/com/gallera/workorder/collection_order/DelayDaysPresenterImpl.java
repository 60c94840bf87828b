/*
 * Fetches the overdue-days options by posting a body whose only key is dictType, set to
 * "overDate", then hands the returned list unchanged to the view's refreshDelayDays.
 */
package com.gallera.workorder.collection_order;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.workorder.api.CollectionOrderApi;
import com.gallera.workorder.bean.CollectionOrderDelayDaysBean;

import java.util.List;

public class DelayDaysPresenterImpl extends BasePresenter2<DelayDaysContract.DelayDaysView> implements DelayDaysContract.DelayDaysPresenter {
    public DelayDaysPresenterImpl(DelayDaysContract.DelayDaysView view) {
        super(view);
    }

    @Override
    public void getDelayDays() {

        JSONObject object = new JSONObject();
        object.put("dictType", "overDate");
        getResponse(getService(CollectionOrderApi.class).getCollectionDelayDaysList(object), new ApiResultCallback<List<CollectionOrderDelayDaysBean>>() {

            @Override
            public void onNext(List<CollectionOrderDelayDaysBean> delayDaysBeans) {
                mView.refreshDelayDays(delayDaysBeans);
            }

            @Override
            public void onError(ApiException exception) {
                // Failures go only to the base callback; refreshDelayDays is not called for them.
                super.onError(exception);
            }
        });
    }
}
