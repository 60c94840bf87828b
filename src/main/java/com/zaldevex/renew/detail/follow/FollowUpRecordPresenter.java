package com.zaldevex.renew.detail.follow;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.zaldevex.bean.ReNewCustomerFollow;
import com.zaldevex.renew.RenewApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the follow-up records of one relation/contract pair for FollowUpRecordFragment.
 */
public class FollowUpRecordPresenter extends BasePresenter2<RecordListContract.View2> implements RecordListContract.RecordPresenter {

    /**
     * getDataList returns this same instance. The adapter copies its contents in setData.
     */
    private List<ReNewCustomerFollow> dataList = new ArrayList<>();

    public FollowUpRecordPresenter(RecordListContract.View2 view) {
        super(view);
    }

    public void getRecordListNet(String relationCode, String contractCode) {
        JSONObject params = new JSONObject();
        params.put("relationCode", relationCode);
        params.put("contractCode", contractCode);
        getResponse(getService(RenewApi.class).getFollowUpRecordList(params), new ApiResultCallback<List<ReNewCustomerFollow>>() {
            @Override
            public void onNext(List<ReNewCustomerFollow> records) {
                // A null response keeps the previous records; the view is still told to redraw.
                if (records != null) {
                    dataList.clear();
                    dataList.addAll(records);
                }
                mView.notifyView();
            }
        });
    }

    public List<ReNewCustomerFollow> getDataList() {
        return dataList;
    }
}
