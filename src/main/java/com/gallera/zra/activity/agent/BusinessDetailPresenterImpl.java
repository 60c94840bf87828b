/*
 * Loads one customer's detail using the "businessFid" extra of the launching Intent, hands each
 * section to the view, and caches the whole response. gotoEdit serialises the cached customer info
 * to JSON and passes it to the edit screen, so it does nothing until getData has delivered a
 * non-null result. bindEspWeChatMark queries the same id through ApiClient instead of the gateway
 * helper and reports the outcome through the view's success or failure method. Every callback
 * re-checks the view before touching it.
 */
package com.gallera.zra.activity.agent;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.retrofitnet.ApiCallback;
import com.gallera.commonlib.retrofitnet.ApiClient;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.zra.base.ZraApi;
import com.gallera.zra.model.ZraBindEspWeChatMarkBean;
import com.gallera.zra.model.ZraCustomersDetailBean;

import io.reactivex.disposables.Disposable;

public class BusinessDetailPresenterImpl extends BasePresenter<BusinessDetailContract.BusinessDetailView> implements BusinessDetailContract.BusinessDetailPresenter {
    public BusinessDetailPresenterImpl(BusinessDetailContract.BusinessDetailView mvpView) {
        super(mvpView);
    }

    /**
     * Null until the first non-null detail response arrives, and replaced by every later one;
     * gotoEdit reads only its customer info.
     */
    private ZraCustomersDetailBean detailBean;

    @Override
    public void getData() {
        // If the extra is missing, the id is null and is still sent in the request.
        String customers = getView().getExtraData().getStringExtra("businessFid");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("businessFid", customers);
        GateWayService.requestGateWayService(getView().getViewContext(),
                ApiUrls.gatewayBaseUrl + "zyuOrganizationApi/superzo/getCustomerDetail/v1",
                jsonObject, new LocalCallback<ZraCustomersDetailBean>() {
                    @Override
                    public void onResult(ZraCustomersDetailBean data) {
                        super.onResult(data);
                        if (getView() != null && getView().getViewContext() != null) {
                            if (data != null) {
                                // The response is cached before the view is updated, so gotoEdit
                                // works as soon as the screen shows data.
                                detailBean = data;
                                getView().setBusinessStatus(data.getBusinessStatus());
                                getView().setcustomerInfo(data.getCustomerInfoVo());
                                getView().setlookOrder(data.getLookOrderVo());
                                getView().setfollowOrder(data.getFollowOrderVos());
                                getView().setBusinessLevelTips(data.getGradeTips());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (getView() != null && getView().getViewContext() != null) {
                            ToastUtils2.showToast(error);
                        }
                    }
                });
    }

    @Override
    public void gotoEdit() {
        if (detailBean == null) {
            return;
        }
        Gson gson = new Gson();
        // Only the customer info section is serialised; CustomerEditPresenterImpl.getData parses
        // this "customers" extra back into the same type with Gson.
        String json = gson.toJson(detailBean.getCustomerInfoVo());
        Intent intent = new Intent(getView().getViewContext(), ZraEditCustomersActivity.class);
        intent.putExtra("customers", json);
        getView().getViewContext().startActivity(intent);
    }

    @Override
    public void bindEspWeChatMark() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("businessFid", getView().getExtraData().getStringExtra("businessFid"));
        ApiClient.getResponse(ApiClient.getService(ZraApi.class)
                        .getBindEspWeChatMark(jsonObject),
                new ApiCallback<ZraBindEspWeChatMarkBean>() {
                    @Override
                    public void onNext(ZraBindEspWeChatMarkBean data) {
                        // A null result triggers neither view callback, so the view hears nothing
                        // in that case.
                        if (getView() != null && getView().getViewContext() != null) {
                            if (data != null) {
                                getView().notifybindEspWeChatMarkSuccessView(data);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (getView() != null && getView().getViewContext() != null) {
                            // The failure hook runs before the fixed toast, which replaces the
                            // exception's own message.
                            getView().notifybindEspWeChatMarkFailedView();
                            ToastUtils2.showToast("企微状态获取失败！");
                        }
                    }

                    // The Disposable is not stored, so the request is not cancelled here; the view
                    // checks in the other callbacks handle a closed screen.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
