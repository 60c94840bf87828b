/*
 * Bill page actions: button styling by numeric code, bolding a tab's text, a confirm-then-dial
 * phone flow and a contract evaluation flow. The evaluation flow chains three requests, each
 * started from the previous one's success callback: look up the keeper, create an evaluation, then
 * fetch its status. When that status is "dpj" it opens an H5 page with the URL from the create
 * step. The shared colors are resolved once from the application that AppConfig holds.
 */
package com.zaldevex.commonpage.billpage.helper;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.zaldevex.commonpage.gateway.ApiUrls;
import com.zaldevex.commonpage.gateway.RentbackApi;
import com.zaldevex.commonpage.gateway.RequestSigner;
import com.zaldevex.commonpage.gateway.callback.ToastFailureCallback;
import com.zaldevex.datacenter.remote.callback.ParserCallback;
import com.zaldevex.datacenter.remote.constant.ApiConfig;
import com.zaldevex.datacenter.remote.parser.JsonParser;
import com.zaldevex.datacenter.remote.parser.ResponseParser;
import com.zaldevex.datacenter.remote.handler.GateWayHandler;
import com.zaldevex.datacenter.util.RequestUtil;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.permission.PermissionUtils2;
import com.zaldevex.zrental.AppConfig;

import java.util.HashMap;
import java.util.Map;

public class BillActionHelper {

    /**
     * These colors are read when the class initialises, so AppConfig must already hold the
     * application before any member of this class is first touched.
     */
    public final static int primaryColor = ContextCompat.getColor(AppConfig.getInstance().getApplication(), R.color.quote_edit_presenter_impl_color);
    public final static int highlightColor = ContextCompat.getColor(AppConfig.getInstance().getApplication(), R.color.entry_adapter_color_4);
    public final static int accentColor = ContextCompat.getColor(AppConfig.getInstance().getApplication(), R.color.renew_gain_level_detail_activity_color);

    /**
     * 按钮样式
     * @param button 按钮view
     * @param style 按钮样式
     */
    public static void setBtnStyle(TextView button, int style) {
        // Codes 1 to 5 each choose a background drawable and a text color. A null button, a code
        // of zero or below, or a code above 5 leaves the button unchanged.
        if (button != null && style > 0) {
            if (2 == style){
                button.setBackgroundResource(R.drawable.bill_action_helper_drawable);
                button.setTextColor(primaryColor);
            } else if(1 == style){
                button.setBackgroundResource(R.drawable.bill_action_helper_drawable_5);
                button.setTextColor(Color.WHITE);
            } else if (3 == style) {
                button.setBackgroundResource(R.drawable.bill_action_helper_drawable_2);
                button.setTextColor(highlightColor);
            } else if (4 == style) {
                button.setBackgroundResource(R.drawable.bill_action_helper_drawable_4);
                button.setTextColor(Color.WHITE);
            } else if (5 == style) {
                button.setBackgroundResource(R.drawable.bill_action_helper_drawable_3);
                button.setTextColor(primaryColor);
            }
        }
    }

    /**
     * 设置tab文字加粗
     */
    public static void tabTextBoldStyle(TabLayout.Tab tab, boolean bold) {
        if (tab == null) {
            return;
        }
        // Only tabs with a custom view containing R.id.text_view are affected; tabs using the
        // default view are left as they are.
        View view = tab.getCustomView();
        if (view != null) {
            TextView textView = view.findViewById(R.id.text_view);
            if (textView != null && textView.getPaint() != null) {
                // Only the paint's fake-bold flag changes, so the TextView keeps its current
                // typeface.
                textView.getPaint().setFakeBoldText(bold);
            }
        }
    }

    /**
     * 拨打电话按钮
     * @param mContext 上下文
     * @param mBundle 数据
     */
    public static void callPhone(Context mContext, Bundle mBundle) {
        if (mBundle == null) return;
        // The dialog is shown only for a FragmentActivity, because the confirm handler casts the
        // context to FragmentActivity for the permission helper.
        if (mContext instanceof FragmentActivity) {
            // A missing phone still shows the dialog, but confirming then does nothing because
            // callPhoneConfirmed skips empty numbers.
            String phone = mBundle.getString("phone");
            CommonDialog.newBuilder(mContext)
                    .setTitle("拨打电话")
                    .setContent("是否拨打" + phone + "？")
                    .setConfirmText("呼叫")
                    .setOnConfirmClickListener((View v, boolean isConfirm) -> callPhoneConfirmed(phone, mContext, v, isConfirm))
                    .build()
                    .show();
        }
    }

    private static void callPhoneConfirmed(String phone, Context mContext, View v, boolean isConfirm) {
        if(isConfirm) {
            if (!TextUtils.isEmpty(phone)) {
                // Hyphens become commas, for example "400-100-1234" is passed on as
                // "400,100,1234".
                String newPhone = phone.replace("-",",");
                PermissionUtils2.callPhone((FragmentActivity) mContext, newPhone);
            }
        }
    }

    /**
     * 合同评价：查询管家信息，创建评价单，未评价时进入评价页面
     */
    public static void terminationContractToEvaluate(Context context, Bundle bundle) {
        if (bundle == null) return;
        // A missing contractCode is not checked here and is sent as null in the request
        // parameters.
        requestContractEvaluate(context, bundle.getString("contractCode"));
    }

    private static void requestContractEvaluate(Context context, String contractCode) {
        HttpUtil.isLog(true);
        Map<String, String> params = new HashMap<>();
        params.put("contractCode", contractCode);
        // The uid falls back to an empty string when no user is logged in.
        params.put("uid", AppConfig.getInstance().getUser() == null ? "" : AppConfig.getInstance().getUser().getUid());
        // The shared parameters go into the map before RequestUtil.getParam serialises it, so
        // anything added there travels in the JSON body with contractCode and uid.
        RequestSigner.appendCommenParamsString(params);
        Map<String, String> mHeader = RequestUtil.getHeader(context);

        HttpUtil.post(ApiConfig.appInterfaceOsUrl + ApiUrls.RentbackUrls.submitKeeperPath)
                .tag(context)
                .headers(mHeader)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getParam(params))
                .enqueue(new ToastFailureCallback<JSONObject> (context, new ResponseParser<>(JSONObject.class, new GateWayHandler())) {
                    @Override
                    public void onSuccess(int statusCode, JSONObject respData) {
                        super.onSuccess(statusCode, respData);
                        // A null response and a missing keeperCode give the same toast, and both
                        // stop the chain before any evaluation is created.
                        if (respData == null) {
                            ToastHelper.showToast("未找到当前管家信息,无法评价!");
                            return;
                        }
                        if (TextUtils.isEmpty(respData.getString("keeperCode"))) {
                            ToastHelper.showToast("未找到当前管家信息,无法评价!");
                            return;
                        }
                        // The evaluation is created with the contract code and the constant 4; its
                        // result drives the status lookup below.
                        RentbackApi.createContractEvaluate(context, contractCode,
                                4, new ParserCallback<JSONObject>(context, new JsonParser(JSONObject.class)) {
                                    @Override
                                    public void onSuccess(int code, JSONObject respData) {
                                        super.onSuccess(code, respData);
                                        // Without an evaluateCode the chain ends silently, with no
                                        // toast.
                                        if (respData != null && respData.getString("evaluateCode") != null) {
                                            RentbackApi.getEvaluateInfo(context, respData.getString("evaluateCode"), new ParserCallback<JSONObject>(context, new JsonParser(JSONObject.class)) {
                                                @Override
                                                public void onSuccess(int code, JSONObject respDataEvaluate) {
                                                    super.onSuccess(code, respDataEvaluate);
                                                    // A missing evaluateStatus ends silently. "dpj"
                                                    // opens the page, and any other status shows the
                                                    // already-evaluated toast.
                                                    if (respDataEvaluate != null && respDataEvaluate.getString("evaluateStatus") != null) {
                                                        if ("dpj".equals(respDataEvaluate.getString("evaluateStatus"))) {
                                                            // 跳转调查问卷评价h5
                                                            if (!StringUtils.notNull(respData.getString("evaluateUrl"))) {
                                                                ToastHelper.showToast("获取评价数据失败！！");
                                                                return;
                                                            }
                                                            Bundle key = new Bundle();
                                                            key.putString("url", respData.getString("evaluateUrl"));
                                                            // The router receives the evaluation URL under the
                                                            // "url" key.
                                                            ActivityRouter.open(context, "zaldevexCustomer://zrRentModule/h5WJFunction", key);

                                                        } else {
                                                            ToastHelper.showToast("该评价单已评价！");
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable error) {
                                        super.onFailure(error);
                                    }
                                });
                    }
                });
    }

}
