/*
 * Loads a clue's follow-up records by clueUserCode and keeps them in a list that the view reads
 * through getDataList after each notifyView.
 */
package com.gallera.housekeeperrent.highsea.cluepool.followup;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperrent.bean.ClueFollowRecordData;
import com.gallera.housekeeperrent.highsea.cluepool.CluePoolApi;

import java.util.ArrayList;
import java.util.List;

public class FollowUpRecordPresenter extends BasePresenter2<FollowUpContract.FollowUpView2> implements FollowUpContract.RecordPresenter {

    /**
     * getDataList returns this object directly, so the caller holds the same list that each
     * response refills.
     */
    private List<ClueFollowRecordData> dataList = new ArrayList<>();

    public FollowUpRecordPresenter(FollowUpContract.FollowUpView2 view) {
        super(view);
    }

    public void getRecordListNet(String clueUserCode){
        JSONObject params = new JSONObject();
        params.put("clueUserCode",clueUserCode);
        getResponse(getService(CluePoolApi.class).getClueFollowList(params), new ApiResultCallback<List<ClueFollowRecordData>>() {
            @Override
            public void onNext(List<ClueFollowRecordData> clueFollowRecordData) {
                // A null response keeps the previous records but still notifies the view, which
                // then redraws the old list.
                if (clueFollowRecordData != null) {
                    dataList.clear();
                    dataList.addAll(clueFollowRecordData);
                }
                mView.notifyView();
            }
        });
    }

    public List<ClueFollowRecordData> getDataList() {
        return dataList;
    }
}
