/*
 * Loads a two-level list of reasons from the gateway and later submits the chosen reason with a
 * remark. getNetData stores the reason list and calls the view's notifyView. After that the
 * fragments display the same ReasonBean objects and change their check flags in place.
 * getOffUserSubmitBean reads those flags back, so it gives a useful result only after a successful
 * load. subMitData builds the request body from that bean plus the ids and an optional relation
 * code.
 */
package com.gallera.housekeeperrent.cancelcustomer;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperrent.bean.OffUserBeanV2;
import com.gallera.housekeeperrent.bean.OffUserSubmitBean;

import java.util.List;

public class CancelCustomerPresenter extends BasePresenter2<CancelCustomerContract.ViewContract> implements CancelCustomerContract.PresenterContract {
    /**
     * Reason list from the last successful load, null until then. The fragments hold references to
     * these same objects and flip their check flags in place, which is how the user's selections
     * reach this presenter.
     */
    List<OffUserBeanV2.ReasonBean> reasons;

    public CancelCustomerPresenter(CancelCustomerContract.ViewContract viewContract) {
        super(viewContract);
    }

    /**
     * Sends the customer id and the account stored in UserPreferences to the init endpoint.
     */
    public void getNetData(String uid) {
        JSONObject obj = new JSONObject();
        obj.put("userId",uid);
        obj.put("keeperId",UserPreferences.getUser_account());
        GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.gatewayUrl + "order/oUser/offUserV2/init", obj, new ToastCallback<OffUserBeanV2>(
                new ResponseParser2<>(OffUserBeanV2.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, OffUserBeanV2 o) {
                super.onSuccess(code, o);
                // A null body or a null reason list leaves reasons unchanged and skips notifyView,
                // so the first-level list is never attached.
                if (o != null) {
                    if (o.getReason() != null) {
                        reasons = o.getReason();
                        mView.notifyView();
                    }
                }
            }



            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    public List<OffUserBeanV2.ReasonBean> getOffUserBean(){
        return reasons;
    }

    /**
     * The body is the submit bean serialized with fastjson, then extended with uid and keeperId.
     */
    public void subMitData(String userId, String descriptions, String relationCode) {
        OffUserSubmitBean bean = getOffUserSubmitBean();
        bean.setRemark(descriptions);
        JSONObject obj= JSONObject.parseObject(JSONObject.toJSON(bean).toString());
        obj.put("uid",userId);
        obj.put("keeperId",UserPreferences.getUser_account());
        // relationCode is added only when non-empty, so a null or empty code leaves the key out of
        // the body.
        if (!TextUtils.isEmpty(relationCode)) {
            obj.put("relationCode", relationCode);
        }
        // bflag is used only for the activity's validation and is kept out of the request body.
        obj.remove("bflag");
        GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.gatewayUrl + "order/oUser/offUserV2", obj, new ContextCallback<Object>(mView.getViewContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object o) {
                super.onSuccess(code, o);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });

    }

    /**
     * Builds a fresh bean on every call from the current check flags, so repeated calls reflect
     * the latest taps, and with no loaded reasons it returns an empty bean. For each checked
     * reason it sets the first-level code and bflag, then takes the code of a checked node; if
     * several are checked, the last in list order wins. Codes go through Integer.parseInt, so a
     * non-numeric code throws NumberFormatException. Example: reason "3" checked with node "12"
     * checked gives reasonV1Code 3 and reasonV2Code 12.
     */
    public OffUserSubmitBean getOffUserSubmitBean(){
        OffUserSubmitBean bean = new OffUserSubmitBean();
        if (reasons == null)return bean;
        for (OffUserBeanV2.ReasonBean scene : reasons) {
            if (scene.isCheck()) {
                bean.setReasonV1Code(Integer.parseInt(scene.getCode()));
                bean.setBflag(scene.getHaschild());
            }

            // Only the nodes of the checked reason are scanned.
            if (!scene.isCheck()) continue;
            for (OffUserBeanV2.ReasonBean.NodesBean item : scene.getNodes()) {
                if (item.isNodeCheck()) {
                    bean.setReasonV2Code(Integer.parseInt(item.getCode()));
                }
            }
        }
        return bean;
    }
}
