/*
 * Implements the tag contract by sending an empty JSON body to one of two service endpoints. Each
 * returned list goes to the matching view refresh method. Neither request takes arguments, and
 * because no onError is overridden, failures fall to the callback's default handling.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi;
import com.zaldevex.housekeeperstock.houseinfo.model.MyFinishTagBean;
import com.zaldevex.housekeeperstock.houseinfo.model.MyPublishTagBean;

import java.util.List;

public class MyTagPresenter extends BasePresenter2<MyTagContract.View2> implements MyTagContract.Presenter {

    /**
     * Instantiates a new presenter.
     *
     * @param view the view
     */
    public MyTagPresenter(MyTagContract.View2 view) {
        super(view);
    }

    @Override
    public void getMyPublish() {
        // The body is empty, so the request carries no filters and no paging.
        JSONObject param = new JSONObject();

        getResponse(getService(HousekeeperStockApi.class).getMyPublishTags(param), new ApiResultCallback<List<MyPublishTagBean>>() {
            @Override
            public void onNext(List<MyPublishTagBean> responseInfo) {
                // The list goes to the view without a null check, so refreshMyPublish gets
                // whatever the callback delivers.
                mView.refreshMyPublish(responseInfo);
            }
        });

    }

    @Override
    public void getMyFinish() {
        JSONObject param = new JSONObject();

        getResponse(getService(HousekeeperStockApi.class).getMyFinishTags(param), new ApiResultCallback<List<MyFinishTagBean>>() {
            @Override
            public void onNext(List<MyFinishTagBean> responseInfo) {
                // As in getMyPublish, the result is passed on without a null check.
                mView.refreshMyFinish(responseInfo);
            }
        });
    }
}
