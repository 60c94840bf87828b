/*
 * Sends the WeChat rebinding screen's requests through HouseRentOrderApi and routes the results to
 * the view. Each method builds a JSON body, gets the Retrofit service from BasePresenter2 and
 * subscribes with an ApiResultCallback. The list query and the phone copy go through getResponse
 * with a typed body, while bind and rebind use getResponseNoBody and forward the raw
 * RetrofitResult. Bind and rebind toast the error's display message, and the list query always
 * stops the loading animation, whether the call succeeds or fails.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.CopyPhoneBean;
import com.gallera.housekeeperrent.bean.UnbindWechatListBeanv2;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;

/**
 * 微信去绑用户列表Presenter
 */
class UnbindWechatPresenter extends BasePresenter2<UnbindWechatContract.View2> implements UnbindWechatContract.Presenter {

    public UnbindWechatPresenter(UnbindWechatContract.View2 view) {
        super(view);
    }


    @Override
    public void getUnbindWechatCustomer(String searchCondition, int pageNum, String source) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum", pageNum);
        // Page size is fixed at 15 whatever the caller passes.
        jsonObject.put("pageSize", 15);
        // The search text goes into uid and source goes into remarkName, so the parameter names do
        // not match the server fields.
        jsonObject.put("uid", searchCondition);
        jsonObject.put("remarkName", source);

        HouseRentOrderApi api = getService(HouseRentOrderApi.class);
        getResponse(api.getUnbindWechatList(jsonObject), new ApiResultCallback<UnbindWechatListBeanv2>() {
            @Override
            public void onNext(UnbindWechatListBeanv2 listBean) {
                // finishLoad runs before the refresh and also in onError, so the animation stops
                // whichever way the call ends.
                mView.finishLoad();
                mView.refreshUnbindWechat(listBean);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mView.finishLoad();
            }
        });
    }

    @Override
    public void bindWechatCus(String extUserId, String uid, String userPhone) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("extUserId", extUserId);
        jsonObject.put("uid", uid);
        jsonObject.put("userPhone", userPhone);

        HouseRentOrderApi api = getService(HouseRentOrderApi.class);

        getResponseNoBody(api.bindWechat(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                // A null result skips the view, so refreshBindWechatCus only ever sees a non-null
                // RetrofitResult.
                if (null != retrofitResult) {
                    mView.refreshBindWechatCus(retrofitResult);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                // After the base error handling, the server's display message is also toasted; the
                // view gets no failure callback.
                ToastHelper.showToast(apiException.getDisplayMessage());
            }
        });
    }

    @Override
    public void changeBindWechatCus(String bindUid, String extUserId, String uid, String userPhone) {
        JSONObject jsonObject = new JSONObject();
        // bindUid is the one extra field that separates a rebind from a plain bind; the reply is
        // handled exactly as in bindWechatCus.
        jsonObject.put("bindUid", bindUid);
        jsonObject.put("extUserId", extUserId);
        jsonObject.put("uid", uid);
        jsonObject.put("userPhone", userPhone);

        HouseRentOrderApi api = getService(HouseRentOrderApi.class);
        getResponseNoBody(api.changeBindWechat(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                if (null != retrofitResult) {
                    mView.refreshBindWechatCus(retrofitResult);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                ToastHelper.showToast(apiException.getDisplayMessage());
            }
        });
    }

    @Override
    public void copyPhone(String uuid, String param) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("param", param);
        // Apart from param and uuid, every field is fixed or comes from the stored account,
        // describing the operation's type, origin, client and operator.
        jsonObject.put("operationType", "phone");
        jsonObject.put("operationOrigin", "newSign");
        jsonObject.put("operationPort", "android");
        jsonObject.put("operationSystemName", "超级ZO");
        jsonObject.put("operationUid", UserPreferences.getUser_account());
        jsonObject.put("uuid", uuid);

        HouseRentOrderApi api = getService(HouseRentOrderApi.class);
        getResponse(api.copyPhoneDecode(jsonObject), new ApiResultCallback<CopyPhoneBean>() {
            @Override
            public void onNext(CopyPhoneBean bean) {
                // Only a successful response reaches the view, and the presenter does no copying
                // itself.
                mView.copyPhoneSuccess(bean);
            }

            // onError passes a failure to the base handling, and
            // copyPhoneSuccess is not called.
            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
            }
        }, true);
    }

}
