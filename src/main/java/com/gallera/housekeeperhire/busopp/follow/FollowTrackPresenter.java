/*
 * Sends follow-track saves and the last-track lookup through ClueApi and reports each success to
 * the RecordAddView given at construction. The three calls are independent of one another and
 * share no state besides the view and the service lookup.
 */
package com.gallera.housekeeperhire.busopp.follow;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.api.ClueApi;
import com.gallera.housekeeperhire.model.BusOPPTrackInfoJson;

import java.util.HashMap;

public class FollowTrackPresenter extends BasePresenter2<RecordAddContract.RecordAddView> implements RecordAddContract.RecordAddPresenter {
    public FollowTrackPresenter(RecordAddContract.RecordAddView mView) {
        super(mView);
    }

    public void saveClewTrack(JSONObject map) {

        ClueApi clueApi = getService(ClueApi.class);
        // Only onNext is overridden, so this class tells the view nothing when a call does not
        // succeed; the response body is ignored.
        getResponseNoBody(clueApi.saveClewTrack(map), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult noBody) {
                mView.saveClewTrackSuccess();
            }
        });
    }

    public void addTrackByKeeper(HashMap<String, String> map) {

        ClueApi clueApi = getService(ClueApi.class);
        // Keeper tracks send a string map through the old-style no-body path, unlike clue tracks,
        // which send JSON.
        getOldResponseNoBody(clueApi.addTrackByKeeper(map), new ApiResultCallback<OldNetResult>() {
            @Override
            public void onNext(OldNetResult noBody) {
                mView.addTrackByKeeperSuccess();
            }
        });
    }

    public void queryLastTimeBusOPPTrackInfo(String busOppId) {
        // The lookup is keyed only by busOppId, and the returned track info is passed to the view
        // unchanged.
        HashMap<String,String> map=new HashMap<>();
        map.put("busOppId",busOppId);
        ClueApi clueApi = getService(ClueApi.class);
        getOldResponse(clueApi.queryLastTimeBusOPPTrackInfo(map), new ApiResultCallback<BusOPPTrackInfoJson.BusOPPTrackInfo>() {
            @Override
            public void onNext(BusOPPTrackInfoJson.BusOPPTrackInfo list) {
                mView.queryLastTimeBusOPPTrackInfoSuccess(list);
            }
        });
    }
}
