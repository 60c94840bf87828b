/*
 * Turns rent-back screen actions into calls on the rent-back API and passes each successful reply
 * to the bound view. Contract-info lookup and contract search both send the logged-in account with
 * the caller's search text. The style check sends the rent-back type, contract codes and parent
 * business code. Replies reach the anonymous callbacks through the base presenter's response
 * helpers, and the callbacks call the view stored by that base class.
 */
package com.zaldevex.backrent;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.bean.CheckBackrentStyleBean;
import com.zaldevex.android.manager.bean.QueryInfo;
import com.zaldevex.bean.SearchContractBean;

import java.util.HashMap;
import java.util.List;

public
class RentBackContractPresenterImpl extends BasePresenter2<RentBackContract.RentBackContractView> implements RentBackContract.RentBackContractPresenter {
    public RentBackContractPresenterImpl(RentBackContract.RentBackContractView view) {
        super(view);
    }

    /**
     * The code is sent as the search condition next to the current user's account.
     */
    public void getContractInfo(String code){
        HashMap<String, String> map = new HashMap<>();
        map.put("gjAccount", UserPreferences.getUser_account());
        map.put("condition", code);
        // This call sends a plain string map through getOldResponse, while the other two methods
        // post a JSON object through getResponse. Only onNext is overridden, so failures go to the
        // callback's default handling.
        getOldResponse(getService(RentBackApi.class).getContractInfo(map), new ApiResultCallback<List<QueryInfo.Data>>() {
            @Override
            public void onNext(List<QueryInfo.Data> data) {
                mView.getContractInfoSuccess(data);
            }

        }, true);
    }

    /**
     * The condition is sent with the account, and the matching contracts replace the view's list.
     */
    public void searchRentbackContract(String condition) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gjAccount", UserPreferences.getUser_account());
        jsonObject.put("condition", condition);

        getResponse(getService(RentBackApi.class).searchCancelOrder(jsonObject), new ApiResultCallback<List<SearchContractBean>>() {
            @Override
            public void onNext(List<SearchContractBean> result) {
                mView.refreshRentbackContract(result);
            }

        }, true);
    }

    /**
     * rentBackType is sent as a number here, while the spell presenter sends it as the string "0"
     * or "1".
     */
    public void checkBackrentStyle(final int rentBackType, final List<String> contractCodes, String rentBackParentBusCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("rentBackType", rentBackType);
        jsonObject.put("contractCodes", contractCodes);
        jsonObject.put("rentBackParentBusCode", rentBackParentBusCode);

        getResponse(getService(RentBackApi.class).checkBackrentStyle(jsonObject), new ApiResultCallback<CheckBackrentStyleBean>() {
            @Override
            public void onNext(CheckBackrentStyleBean result) {
                // A null result is dropped, so the view is never handed null.
                if (result != null) {
                    mView.refreshCheckBackrentStyle(result);
                }
            }

            // Passes the error to the default handling unchanged.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }
}
