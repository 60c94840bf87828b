/*
 * Fetches follow-record lists through HireApi and hands each result to the View2 given at
 * construction. The isHistory argument of queryTrackListByKeeper decides whether it is sent and
 * which view callback gets the list. The clue query always reports through the non-history
 * callback.
 */
package com.gallera.housekeeperhire.busopp.follow;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.HireApi;
import com.gallera.housekeeperhire.model.FollowRecord;

import java.util.HashMap;
import java.util.List;

public class FollowRecordPresenter extends BasePresenter2<FollowRecordContract.View2> implements FollowRecordContract.Presenter {
    public FollowRecordPresenter(FollowRecordContract.View2 mView) {
        super(mView);
    }


    public void queryTrackListByKeeper(String busOppId,String isHistory) {

        HireApi hireApi = getService(HireApi.class);
        HashMap<String, String> map = new HashMap<>();
        // An empty isHistory is left out of the map entirely rather than sent blank.
        if(!HousekeeperUtils.isEmpty(isHistory)){
            map.put("isHistory",isHistory);
        }
        map.put("busOppId",busOppId);
        getOldResponse(hireApi.queryTrackListByKeeper(map), new ApiResultCallback<List<FollowRecord.Data>>() {
            @Override
            public void onNext(List<FollowRecord.Data> list) {
                // This uses the same emptiness test as the request, so any call that sent
                // isHistory reaches the history callback.
                if(HousekeeperUtils.isEmpty(isHistory)){
                    mView.queryTrackListByKeeperSuccess(list);
                }else{
                    mView.queryTrackListByKeeperHisSuccess(list);
                }

            }
        });
    }

    public void queryClewTrackByClewId(String clewId) {

        HireApi hireApi = getService(HireApi.class);
        // This query sends a JSON body through getResponse, while the keeper query sends a string
        // map through getOldResponse.
        JSONObject map = new JSONObject();
        map.put("clewId",clewId);
        getResponse(hireApi.queryClewTrackByClewId(map), new ApiResultCallback<List<FollowRecord.Data>>() {
            @Override
            public void onNext(List<FollowRecord.Data> list) {
                mView.queryTrackListByKeeperSuccess(list);
            }
        });
    }
}
