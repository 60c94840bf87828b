/*
 * Fetches a clue's base information by clue user code, keeper id and uid, and hands the result to
 * the view's notifyView.
 */
package com.gallera.housekeeperrent.highsea.cluepool.detail;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperrent.bean.ClueDetailBaseData;
import com.gallera.housekeeperrent.highsea.cluepool.CluePoolApi;

public class ClueDetailPresenter extends BasePresenter2<ClueDetailContract.View2> implements ClueDetailContract.Presenter{

    public ClueDetailPresenter(ClueDetailContract.View2 view) {
        super(view);
    }

    public void getBaseInfo(String clueId, String uid, String keeperId) {
        JSONObject json = new JSONObject();
        json.put("clueUserCode", clueId);
        json.put("keeperId", keeperId);
        json.put("uid", uid);
        getResponse(getService(CluePoolApi.class).getClueDetailBaseInfo(json), new ApiResultCallback<ClueDetailBaseData>() {
            @Override
            public void onNext(ClueDetailBaseData baseData) {
                // Passes the response straight on, null included; BaseInfoFragment.notifyView is
                // where a null result becomes a toast.
                mView.notifyView(baseData);
            }
        }, true);
    }
}
