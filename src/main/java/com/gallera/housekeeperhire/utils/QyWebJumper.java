/*
 * Opens the smart-signing web page for a business opportunity only after a gateway check confirms
 * the plan has been sent to the owner. jumpQyWeb posts the quote order and calls realJumpQyWeb on
 * status 1. On any other status it shows a dialog whose right button opens the rent-plan screen
 * instead. realJumpQyWeb builds the page URL from the web environment, the user's city and
 * account, and the given codes. It then routes to a common web screen with an isHideTitle flag
 * set.
 */
package com.gallera.housekeeperhire.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.housekeeperhire.model.ResponseSendToOwner;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class QyWebJumper {


    public static void jumpQyWeb(final Context context, final String busOppNum, final String order, final String assessCode, final String source, final String bizContractId) {
        String url = ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/biz/rental/plan/send/to/owner";
        JSONObject params = new JSONObject();
        // Only the quote order is sent. assessCode, source and bizContractId are just carried
        // through to the page URL.
        params.put("quoteOrder", order);

        GateWayService.requestGateWayService(context, url, params, new ContextCallback<ResponseSendToOwner>(context, new ResponseParser2<>(ResponseSendToOwner.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, final ResponseSendToOwner responseSendToOwner) {
                super.onSuccess(statusCode, responseSendToOwner);
                // A null response does nothing, and a failure only shows the error message as a
                // toast.
                if (responseSendToOwner != null) {
                    if(responseSendToOwner.getStatus() == 1){
                        realJumpQyWeb(context,busOppNum,order,assessCode,source,bizContractId);
                    }else{
                        // mContext comes from the callback rather than from the method's context
                        // argument.
                        final CommonDialog dialog = new CommonDialog(mContext);
                        dialog.setContent("您尚未分享精准资产计划书给业主，暂时不能签约哦！");
                        dialog.setTopMargin(24);
                        dialog.setLeftButton("取消");
                        dialog.setRightButton("去分享");
                        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                            @Override
                            public void onClickLeft() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onClickRight() {
                                //调转租计划分享
                                dialog.dismiss();
                                Bundle b = new Bundle();
                                b.putString("quoteOrder", order);
                                // These ids come from the response, while quoteOrder is the
                                // caller's own order.
                                b.putString("quoteOrderId", responseSendToOwner.getQuoteOrderId());
                                b.putString("busOppNum", responseSendToOwner.getBusOppNum());
                                ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/RentPlanActivity", b);
                            }
                        });
                        dialog.show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastHelper.showToast(error.getMessage());
            }
        });

    }

    public static void realJumpQyWeb(final Context context, final String busOppNum, final String order, final String assessCode, final String source, final String bizContractId) {
        String address = "";
        int environment = WebEnvironment.getsEnvironment();
        // Environment codes 1, 2, 3 and 6 pick a base address. Any other code leaves it empty, so
        // the URL begins with the query string alone.
        switch (environment) {
            case 1:
                address = "http://topic.t.housing.example/2020/szo_smart_signing/#/";
                break;
            case 2:
                address = "http://topic.q.housing.example/2020/szo_smart_signing/#/";
                break;
            case 3:
                address = "https://topic.housing.example/2020/szo_smart_signing/index.html#/";
                break;
            case 6:
                address = "http://topic.ks.housing.example/2020/szo_smart_signing/index.html#/";
                break;
            default:
                break;
        }

        String cityCode = UserPreferences.getCityCode();
        String keeperCode = UserPreferences.getUser_account();

        StringBuilder url = new StringBuilder(address);
        // Values are appended as given, without URL encoding. busOppNum and cityCode are always
        // present.
        url.append("?").append("busOppNum=").append(busOppNum).append("&").append("cityCode=").append(cityCode);

        // Optional parameters are added in a fixed order and only when nonempty. With order empty
        // and source "s", the query reads
        // busOppNum=...&cityCode=...&source=s&timestamp=...&keeperId=....
        if (!TextUtils.isEmpty(order)) {
            url.append("&").append("order=").append(order);
        }
        if (!TextUtils.isEmpty(assessCode)) {
            url.append("&").append("assessCode=").append(assessCode);
        }
        if(!TextUtils.isEmpty(bizContractId)){
            url.append("&").append("bizContractId=").append(bizContractId);
        }
        if (!TextUtils.isEmpty(source)) {
            url.append("&").append("source=").append(source);
        }
        // The current time in milliseconds makes each opened URL differ even for the same inputs.
        // keeperId is the logged-in account.
        url.append("&").append("timestamp=").append(System.currentTimeMillis()).append("&").append("keeperId=").append(keeperCode);
        Bundle b = new Bundle();
        b.putString("url", url.toString());
        b.putBoolean("isHideTitle", true);
        //跳转webview
        ActivityRouter.open(context, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", b);
    }
}
