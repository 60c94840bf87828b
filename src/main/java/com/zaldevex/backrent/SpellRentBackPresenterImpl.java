/*
 * Drives the shared-rent cancel-order screen through three requests: loading the order detail,
 * checking the rent-back style and committing the cancellation. The detail request goes straight
 * to the gateway with a context-bound callback and a response parser. The other two go through the
 * rent-back API and the base presenter's getResponse helper. Each reply is forwarded to the
 * cancel-order view. When the detail reply is missing, the view is told the order is empty.
 */
package com.zaldevex.backrent;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.bean.CheckBackrentStyleBean;
import com.zaldevex.bean.CommitCancelOrderBean;
import com.zaldevex.bean.PinzuCancelDetailBean;
import com.zaldevex.bean.RentBackSpellKeeperApplyChildReq;

import java.util.List;

public class SpellRentBackPresenterImpl extends BasePresenter2<CancelOrderContract.CancelOrderView> implements CancelOrderContract.CancelOrderPresenter {
    public SpellRentBackPresenterImpl(CancelOrderContract.CancelOrderView view) {
        super(view);
    }

    @Override
    public void getPinzuCancelOrder(String contractCode, String parentBusCode, List<String> childBusCodes) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("contractCode", contractCode);
        jsonObject.put("childContractCodes", childBusCodes);
        jsonObject.put("parentBusCode", parentBusCode);
        jsonObject.put("gjAccount", UserPreferences.getUser_account());

        // The endpoint is ApiUrls.toreadUrl with the view-order path appended. The reply is parsed
        // into PinzuCancelDetailBean by ResponseParser2 and its handler.
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl + "rentback/spell/keeper/viewBackRentOrderInfo", jsonObject, new ContextCallback<PinzuCancelDetailBean>(getView().getMvpContext(), new ResponseParser2<PinzuCancelDetailBean>(PinzuCancelDetailBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, PinzuCancelDetailBean response) {
                // The base callback runs first, before any view update.
                super.onSuccess(statusCode, response);
                // The header and the child contract list are both filled from the same response,
                // header first. This happens only while the view and its context are still
                // present.
                if (response != null && getView() != null && getView().getMvpContext() != null) {
                    mView.refreshHeaderView(response);
                    mView.refreshSonContract(response);
                }else{
                    //数据为空或者空指针，走异常流程
                    mView.refreshPinzuEmpty();
                }
            }
        });
    }

    @Override
    public void checkBackrentStyle(boolean is2, List<String> contractCodes, String rentBackParentBusCode) {
        JSONObject jsonObject = new JSONObject();
        if (is2) {
            jsonObject.put("rentBackType","1");
        }else{
            jsonObject.put("rentBackType","0");
        }
        jsonObject.put("contractCodes", contractCodes);
        jsonObject.put("rentBackParentBusCode", rentBackParentBusCode);

        getResponse(getService(RentBackApi.class).checkBackrentStyle(jsonObject), new ApiResultCallback<CheckBackrentStyleBean>() {
            @Override
            public void onNext(CheckBackrentStyleBean result) {
                if (result != null) {
                    // The checked contract codes go back with the result, so the view can match
                    // the result to the contracts that were submitted.
                    mView.refreshCheckBackrentStyle(result, contractCodes);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    @Override
    public void commitCancelOrder(String parentContractCode, String isConfig, String userRentBackType, List<RentBackSpellKeeperApplyChildReq> childInfo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gjAccount", UserPreferences.getUser_account());
        jsonObject.put("channel", "zo");
        jsonObject.put("parentContractCode", parentContractCode);
        jsonObject.put("isConfig", isConfig);
        jsonObject.put("userRentBackType", userRentBackType);
        jsonObject.put("childInfo", childInfo);

        getResponse(getService(RentBackApi.class).commitCancelOrder(jsonObject), new ApiResultCallback<CommitCancelOrderBean>() {
            @Override
            public void onNext(CommitCancelOrderBean result) {
                if (result != null) {
                    mView.refreshCommitCancelOrder(result);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Passes the error to the default handling unchanged.
                super.onError(e);
            }
        }, true);
    }
}
