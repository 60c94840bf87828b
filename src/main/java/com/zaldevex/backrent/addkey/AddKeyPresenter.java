/*
 * Sends the add-key screen's two RentBackApi requests and hands each successful result back to the
 * view.
 */
package com.zaldevex.backrent.addkey;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.zaldevex.backrent.RentBackApi;
import com.zaldevex.bean.KeyInfo;

import java.util.HashMap;

public class AddKeyPresenter extends BasePresenter2<AddKeyContract.AddKeyView> implements AddKeyContract.AddKeyPresenterContract {
    public AddKeyPresenter(AddKeyContract.AddKeyView view) {
        super(view);
    }

    /**
     * The map is forwarded unchanged; no response body is read, and only a successful call reaches
     * saveAddKeySuccess.
     */
    public void saveAddKey(HashMap<String, String> paramMap) {
        getOldResponseNoBody(getService(RentBackApi.class).saveAddKey(paramMap), new ApiResultCallback<OldNetResult>() {
            @Override
            public void onNext(OldNetResult oldNetResult) {
                mView.saveAddKeySuccess();
            }
        }, true);
    }

    /**
     * Sends the current account and the order id; a null payload is dropped, so the view keeps its
     * existing name list.
     */
    public void getKeyName(String cancelId) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("gjAccount", UserPreferences.getUser_account());
        paramMap.put("backRentOrderId", cancelId);
        getOldResponse(getService(RentBackApi.class).getKeyName(paramMap)
                , new ApiResultCallback<KeyInfo.Data>() {
                    @Override
                    public void onNext(KeyInfo.Data data) {
                        if (data == null) {
                            return;
                        }
                        mView.getKeyNameSuccess(data);
                    }
                }, true);
    }
}
