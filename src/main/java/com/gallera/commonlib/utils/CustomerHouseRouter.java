/*
 * Fetches house-detail routing data for one house number from a caller-chosen base URL and offers
 * to open that page in the customer app. getRouterInfo posts the request. Its callback needs
 * publicKey, encodeStr and sign all non-empty before calling showHouseDetailDialog. That method
 * URL-encodes the three values into a custom-scheme link and shows a fixed-text confirm dialog
 * only when the target package is installed. launchCustomerApp starts the link only after the user
 * confirms, and only if an activity resolves it. Each call carries its own context through
 * closures, and nothing is kept between calls.
 */
package com.gallera.commonlib.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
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
 * 封装方法，实现点击房源跳转客户端APP
 */
public class CustomerHouseRouter {
    /**
     * Not assigned; each showHouseDetailDialog call keeps its dialog in a local variable.
     */
    private static CommonEditDialog confirmDialog;

    /**
     * @param mContext 上下文
     * @param baseUrl  公共基础地址
     * @param invoiceId  房源号
     */
    public static void getRouterInfo(Context mContext, String baseUrl, String invoiceId) {

        JSONObject mJSONObject = new JSONObject();
        // Same route type and parameters as CustomerAppRouter.startZaldeVexHouseDetailPage. Here the
        // base URL comes from the caller instead.
        mJSONObject.put("routerType", "201212");
        JSONObject mJSONObject2 = new JSONObject();
        // String.valueOf turns a null invoiceId into the text "null", so both keys are always
        // filled.
        mJSONObject2.put("invNo", String.valueOf(invoiceId));
        mJSONObject2.put("inv_no", String.valueOf(invoiceId));
        mJSONObject.put("parameter", mJSONObject2);
        // The full URL is baseUrl + ApiPaths.routerInfo; the reply is parsed into RouterInfoBean
        // with BiweeklyCleanResponseHandler.
        GateWayService.requestGateWayService(mContext, baseUrl + ApiPaths.routerInfo, mJSONObject, new ContextCallback<RouterInfoBean>(mContext, new ResponseParser2<>(RouterInfoBean.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int statusCode, RouterInfoBean result) {
                // Base callback handling runs first, then the null check stops on an empty reply.
                super.onSuccess(statusCode, result);
                if (result == null) {
                    return;
                }
                // A reply missing any of the three fields ends the flow silently: no dialog and no
                // toast.
                if (!HousekeeperUtils.isEmpty(result.publicKey) && !HousekeeperUtils.isEmpty(result.encodeStr) && !HousekeeperUtils.isEmpty(result.sign)) {
                    showHouseDetailDialog(mContext, result.publicKey, result.encodeStr, result.sign);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // Only the base ContextCallback failure handling applies.
                super.onFailure(error);
            }
        });

    }

    /**
     * @param publicKey  公钥
     * @param encodeStr  跳转APP所需要的参数
     * @param sign       签名
     */
    private static void showHouseDetailDialog(Context mContext, String publicKey, String encodeStr, String sign) {
        String secretkey = null, pageData = null, signature = null;
        try {
            // UTF-8 percent-encoding keeps '+', '/' and '=' in keys and signatures from being read
            // as query syntax, e.g. "x/y" becomes "x%2Fy".
            secretkey = URLEncoder.encode(publicKey, "UTF-8");
            pageData = URLEncoder.encode(encodeStr, "UTF-8");
            signature = URLEncoder.encode(sign, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            e.printStackTrace();
        }
        String mPageScheme = "partnercustomer://www.partner.example/thirdinvoke?secretkey=" + secretkey + "&"
                + "pagedata=" + pageData + "&" + "sign=" + signature;
        LogUtil2.e("===partner===router========", mPageScheme);
        // When the package is missing, a toast replaces the dialog.
        if (AndroidSystemUtils.checkPackage(mContext, "com.partner.partnercustomer")) {
            // A fresh dialog is built per call; it can be cancelled by the cancel button, by
            // touching outside or by pressing back.
            CommonEditDialog confirmDialog = CommonEditDialog.newBuilder(mContext)
                    .hiddenTitle(true)
                    .setContent("是否要跳转到伙伴APP房源详情页？")
                    .hiddenCancelButton(false)
                    .setCanceledOnTouchOutside(true)
                    .setConfirmText("是的")
                    .setIsCancelable(true)
                    .setConfirmTextColor(ContextCompat.getColor(mContext, R.color.ho_clock_status_ok))
                    .setCancelTextColor(ContextCompat.getColor(mContext, R.color.common_text_color33))
                    .setOnConfirmClickListener((confirmView, confirm) -> {
                        // The confirm flag decides whether launchCustomerApp does anything; the
                        // view argument is ignored there.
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
        if (confirm) {
            Uri uri = Uri.parse(mPageScheme);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Checking for a resolving activity before startActivity means an unhandled scheme
            // gives a toast instead of a launch attempt.
            List<ResolveInfo> actList = mContext.getPackageManager().queryIntentActivities(intent, 0);
            if (!actList.isEmpty()) {
                mContext.startActivity(intent);
            } else {
                ToastHelper.showToast("打开伙伴APP失败");
            }
        }
    }

}
