/*
 * Asks the gateway for signed routing data for a page in the customer app, then offers to open
 * that page through a custom-scheme deep link. Each public entry point picks a route-type code and
 * builds a parameter object, then hands both to sendRouterRequest, which posts them to the
 * router-info path. The callback goes on only when the reply carries a non-empty publicKey,
 * encodeStr and sign. showJumpDialog URL-encodes those three into the link and shows a confirm
 * dialog only if the target package is installed. launchCustomerApp starts the link only on
 * confirm, and only when some activity resolves it.
 */
package com.gallera.commonlib.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.R;
import com.gallera.commonlib.api.ApiPaths;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.gallera.commonlib.bean.RouterInfoBean;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * 收口和客户端APP路由跳转
 */
public class CustomerAppRouter {
    /**
     * Not assigned by showJumpDialog, which keeps each confirm dialog in a local variable so that
     * no dialog or screen context is held here.
     */
    private static CommonEditDialog confirmDialog;

    /**
     * 发起 翻新快修
     */
    public static void startZaldeVexFXKXPage(Context mContext) {
        // Fixed values sent under route type 201213; the dialog text is the last argument, not
        // anything from the reply.
        JSONObject parameter = new JSONObject();
        parameter.put("maintainType", 4);
        parameter.put("goodCode", "2c938bd377d349cf0177d349cf9d0000");
        parameter.put("internal_repair_fault_name", "翻新快修");
        sendRouterRequest(mContext, "201213", parameter, "是否要跳转伙伴APP翻新快修？");
    }

    /**
     * 跳转智能设备管理界面
     */
    public static void startZaldeVexSmartDeviceManagementPage(Context mContext, String hid) {
        JSONObject parameter = new JSONObject();
        // String.valueOf turns a null hid into the text "null", so the key is always present.
        parameter.put("hid", String.valueOf(hid));
        sendRouterRequest(mContext, "201214", parameter, "是否要跳转到伙伴APP操作智能设备？");
    }


    /**
     * 跳转房源界面
     */
    public static void startZaldeVexHouseDetailPage(Context mContext, String inv_no) {
        JSONObject parameter = new JSONObject();
        // The same house number is sent under both key spellings, invNo and inv_no.
        parameter.put("invNo", String.valueOf(inv_no));
        parameter.put("inv_no", String.valueOf(inv_no));
        sendRouterRequest(mContext, "201212", parameter, "是否要跳转伙伴APP房源详情？");
    }

    /**
     * 选定路由跳转
     */
    public static void gotoZaldevexAppPage(Context mContext, String type, JSONObject jsonObject, String name) {
        // Passes everything through unchanged: jsonObject becomes the "parameter" field and name
        // becomes the dialog text.
        sendRouterRequest(mContext, type, jsonObject, name);
    }

    /**
     * 确认是否跳转
     *
     * @param mContext 上下文
     * @param message  中文提示
     */
    private static void sendRouterRequest(Context mContext, String type, JSONObject parameter, String message) {

        // The request body has the shape {"routerType": type, "parameter": parameter} and is
        // posted to ApiUrls.toreadUrl + ApiPaths.routerInfo.
        JSONObject mJSONObject = new JSONObject();
        mJSONObject.put("routerType", type);
        mJSONObject.put("parameter", parameter);
        // The reply is parsed into RouterInfoBean by ResponseParser2 with
        // BiweeklyCleanResponseHandler; message is captured here for the dialog shown later.
        GateWayService.requestGateWayService(mContext, ApiUrls.toreadUrl + ApiPaths.routerInfo, mJSONObject, new ContextCallback<RouterInfoBean>(mContext, new ResponseParser2<>(RouterInfoBean.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int statusCode, RouterInfoBean result) {
                // The base ContextCallback handling runs before the reply is inspected.
                super.onSuccess(statusCode, result);
                if (result == null) {
                    return;
                }
                // All three fields are required; if any is empty the request ends silently, with
                // no dialog and no toast.
                if (!HousekeeperUtils.isEmpty(result.publicKey) && !HousekeeperUtils.isEmpty(result.encodeStr) && !HousekeeperUtils.isEmpty(result.sign)) {
                    showJumpDialog(mContext, result.publicKey, result.encodeStr, result.sign, message);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // Failures get only the base ContextCallback handling; nothing router-specific is
                // done.
                super.onFailure(error);
            }
        });

    }


    /**
     * @param publicKey  公钥
     * @param encodeStr  跳转APP所需要的参数
     * @param sign       签名
     * @param titleName  弹框上面提示信息
     */
    private static void showJumpDialog(Context mContext, String publicKey, String encodeStr, String sign, String titleName) {
        String secretkey = null, pageData = null, signature = null;

        try {
            // Percent-encoding keeps characters common in keys and signatures from breaking the
            // query, e.g. "a+b=" becomes "a%2Bb%3D".
            secretkey = URLEncoder.encode(publicKey, "UTF-8");
            pageData = URLEncoder.encode(encodeStr, "UTF-8");
            signature = URLEncoder.encode(sign, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            e.printStackTrace();
        }
        // Query order is secretkey, pagedata, sign, built from the encoded values.
        String mPageScheme = "partnercustomer://www.partner.example/thirdinvoke?secretkey=" + secretkey + "&"
                + "pagedata=" + pageData + "&" + "sign=" + signature;
        LogUtil2.e("===partner===router========", mPageScheme);
        // The installed-package check decides between the dialog and a "not installed" toast.
        if (AndroidSystemUtils.checkPackage(mContext, "com.partner.partnercustomer")) {
            // A new dialog is built for each call with the caller's context; the cancel button
            // stays visible, and touching outside or pressing back dismisses it.
            CommonEditDialog confirmDialog = CommonEditDialog.newBuilder(mContext)
                    .hiddenTitle(true)
                    .setContent(titleName)
                    .hiddenCancelButton(false)
                    .setCanceledOnTouchOutside(true)
                    .setConfirmText("是的")
                    .setIsCancelable(true)
                    .setConfirmTextColor(ContextCompat.getColor(mContext, R.color.ho_clock_status_ok))
                    .setCancelTextColor(ContextCompat.getColor(mContext, R.color.common_text_color33))
                    .setOnConfirmClickListener((confirmView, confirm) -> {
                        // confirmView is passed along but not used by launchCustomerApp.
                        launchCustomerApp(mPageScheme, mContext, confirmView, confirm);
                    })
                    .build();
            confirmDialog.show();
        } else {
            ToastHelper.showToast("尚未安装伙伴APP");
        }
    }


    /**
     * 启动客户端APP
     *
     * @param mPageScheme 跳转地址
     */
    private static void launchCustomerApp(String mPageScheme, Context mContext, View confirmView, boolean confirm) {
        // Nothing happens unless the listener reports confirm as true.
        if (confirm) {
            Uri uri = Uri.parse(mPageScheme);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Resolving the intent first avoids calling startActivity when no installed activity
            // handles the scheme; the earlier package check alone does not prove this.
            List<ResolveInfo> actList = mContext.getPackageManager().queryIntentActivities(intent, 0);
            if (!actList.isEmpty()) {
                mContext.startActivity(intent);
            } else {
                ToastHelper.showToast("打开伙伴APP失败");
            }
        }
    }


}
