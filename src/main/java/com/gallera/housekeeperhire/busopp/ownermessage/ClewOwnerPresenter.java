/*
 * Looks up the owner contacts of one clue. queryClewOwnerByClewId puts the id in a JSON body under
 * the key clewId, sends it through the ClueApi service with getResponse, and passes the returned
 * list to the view's success callback.
 */
package com.gallera.housekeeperhire.busopp.ownermessage;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.ClueApi;
import com.gallera.housekeeperhire.model.OwnerMessage;

import java.util.List;

public class ClewOwnerPresenter extends BasePresenter2<ClewOwnerContract.View2> implements ClewOwnerContract.Presenter{

    public ClewOwnerPresenter(ClewOwnerContract.View2 view) {
        super(view);
    }

    public void queryClewOwnerByClewId(String clueId) {
        JSONObject jo = new JSONObject();
        jo.put("clewId", clueId);

        // Only onNext is overridden, so any error handling comes from the base ApiResultCallback.
        // The list reaches the view exactly as received.
        getResponse(getService(ClueApi.class).queryClewOwnerByClewId(jo), new ApiResultCallback<List<OwnerMessage.Data>>() {
            @Override
            public void onNext(List<OwnerMessage.Data> bean) {
                mView.queryClewOwnerByClewIdSuccess(bean);
            }
        });
    }
}
