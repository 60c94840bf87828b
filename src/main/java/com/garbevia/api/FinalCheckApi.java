/*
 * Builds request bodies for final-inspection sign-in, quality-check rework, proof upload and
 * cost-rejection calls. Every method except the proof upload hands its body to
 * GateWayService.requestGateWayService, with an endpoint path appended to ApiUrls.toreadUrl, and
 * the gateway call reports to the passed callback. Some bodies are filled in field by field.
 * Others are made by serializing a request bean with fastjson and parsing the text back into a
 * JSONObject. The proof upload instead compresses and rotates the image, sends a multipart POST
 * synchronously with HttpClient, and posts the outcome to its callback on the main looper.
 */
package com.garbevia.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.network.error.ServiceException;
import com.garbevia.bean.FinalCheckCommitReq;
import com.garbevia.bean.FinalCheckCostRejectReasonBean;
import com.garbevia.bean.FinalCheckCostRejectRecordBean;
import com.garbevia.bean.FinalCheckHomeBeanV2;
import com.garbevia.bean.FinalCheckQualityCommitReq;
import com.garbevia.bean.FinalCheckQualityDeleteMonitorCertificateReq;
import com.garbevia.bean.FinalCheckQualityDetailBean;
import com.garbevia.bean.FinalCheckQualityDetailReq;
import com.garbevia.bean.FinalCheckQualityHomeBean;
import com.garbevia.bean.FinalCheckQualityHomeCommitReq;
import com.garbevia.bean.FinalCheckQualityHomeReq;
import com.garbevia.bean.FinalCheckQualityUploadMonitorCertificateBean;
import com.garbevia.bean.FinalCheckSignDetailBean;
import com.garbevia.util.ImageUtils2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;

/**
 * Stateless holder of static request methods. Apart from the arguments, the values it sends are
 * read from UserPreferences and WebEnvironment at call time.
 */
public class FinalCheckApi {

    /**
     * 获取终检整改人签到详情
     *
     * @param context     上下文对象
     * @param orderCode   工单编号
     * @param orderType   工单类型
     * @param lintListner 监听对象
     */
    public static void finalCheckSignHome(Context context, String orderCode, String orderType, LocalCallback<JSONObject> lintListner) {

        // This v2 signDetail endpoint gets the common fields (appKey, cityCode, timestamp,
        // userCode, version) flat beside orderCode and orderType. The pzjcApi calls nest these
        // fields instead.
        JSONObject payload = new JSONObject();
        payload.put("orderCode", orderCode);
        payload.put("orderType", orderType);
        payload.put("appKey", UserPreferences.secretSuffix);
        payload.put("cityCode", UserPreferences.getCityCode());
        // A new SimpleDateFormat is made per call, so no formatter instance is shared between
        // threads. It formats in the device's default time zone to millisecond precision.
        payload.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis())));
        payload.put("userCode", UserPreferences.getUser_account());
        payload.put("version", "v1");

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/sign/signDetail/v2", payload, lintListner);
    }

    /**
     * 终检查询建议返工
     *
     * @param context     上下文对象
     * @param jcOrderId   工单的项目编号
     * @param lintListner 监听对象
     */
    public static void finalCheckHome(Context context, String jcOrderId, LocalCallback<FinalCheckHomeBeanV2> lintListner) {

        // The pzjcApi endpoints expect a nested envelope: jcOrderId goes inside data, and data
        // sits inside param next to the common fields.
        JSONObject data = new JSONObject();
        data.put("jcOrderId", jcOrderId);

        JSONObject param = new JSONObject();
        param.put("appKey", UserPreferences.secretSuffix);
        param.put("cityCode", UserPreferences.getCityCode());
        param.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis())));
        param.put("userCode", UserPreferences.getUser_account());
        param.put("version", "v1");
        param.put("data", data);

        JSONObject payload = new JSONObject();
        payload.put("param", param);
        // appKey is sent twice, inside param and again at the top level of the payload.
        payload.put("appKey", UserPreferences.secretSuffix);

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "pzjcApi/api/order/getOrderSuperviseInfo", payload, lintListner);
    }

    /**
     * 终检整改人保存
     *
     * @param context       上下文对象
     * @param commitReq     保存请求对象
     * @param contextListen 内容回调
     */
    public static void finalCheckCommit(Context context, FinalCheckCommitReq commitReq, ContextCallback<Object> contextListen) {
        // The bean is converted to a fastjson tree, printed and reparsed. The gateway therefore
        // receives a plain JSONObject whose keys follow the bean's serialized property names.
        JSONObject payload = JSONObject.parseObject(JSONObject.toJSON(commitReq).toString());
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/sign/submitFinalInfo", payload, contextListen);
    }

    /**
     * 获取费用修改签到详情
     *
     * @param context     上下文对象
     * @param orderCode   工单编号
     * @param orderType   工单类型
     * @param lintListner 监听对象
     */
    public static void finalCheckSignDetailV2(Context context, String orderCode, String orderType, LocalCallback<FinalCheckSignDetailBean> lintListner) {
        // The body is identical to costCheckSignDetail's: orderCode and orderType posted to the
        // same signDetail endpoint.
        JSONObject payload = new JSONObject();
        payload.put("orderCode", orderCode);
        payload.put("orderType", orderType);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/sign/signDetail", payload, lintListner);
    }

    /**
     * 获取终检整改人签到详情
     *
     * @param context     上下文对象
     * @param orderCode   工单编号
     * @param finalNum    获取的工单数量
     * @param lintListner 监听对象
     */
    public static void finalCheckSignDetail(Context context, String orderCode, int finalNum, LocalCallback<FinalCheckSignDetailBean> lintListner) {
        // Same signDetail endpoint, but the second key is finalNum, sent as an int, in place of
        // orderType.
        JSONObject payload = new JSONObject();
        payload.put("orderCode", orderCode);
        payload.put("finalNum", finalNum);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/sign/signDetail", payload, lintListner);
    }

    /**
     * 获取终检整改人签到详情
     *
     * @param context     上下文对象
     * @param orderCode   工单编号
     * @param orderType   工单类型
     * @param lintListner 监听对象
     */
    public static void costCheckSignDetail(Context context, String orderCode, String orderType, LocalCallback<FinalCheckSignDetailBean> lintListner) {
        JSONObject payload = new JSONObject();
        payload.put("orderCode", orderCode);
        payload.put("orderType", orderType);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/sign/signDetail", payload, lintListner);
    }

    /**
     * 终检整改人签到
     *
     * @param context      上下文对象
     * @param orderCode    工单编号
     * @param finalNum     工单类型
     * @param takeLat      获取的纬度
     * @param takeLon      获取的经度
     * @param Longitude    签到经度
     * @param Latitude     签到纬度
     * @param takeAddress  签到地址
     * @param addressRange 地址范围
     * @param photoList    上传的图片
     * @param lintListner  监听对象
     */
    public static void finalCheckSignCommit(Context context, String orderCode, int finalNum, String takeLat, String takeLon, String Longitude, String Latitude, String takeAddress, String addressRange, List<String> photoList, LocalCallback<Object> lintListner) {

        JSONObject payload = new JSONObject();
        payload.put("orderCode", orderCode);
        // The int finalNum is sent under the orderType key, which costCheckSignCommit fills with a
        // String.
        payload.put("orderType", finalNum);

        // Two coordinate pairs go out. takeLat and takeLon become signLat and signLon, and
        // Longitude and Latitude become longitude and latitude.
        payload.put("signLat", takeLat);
        payload.put("signLon", takeLon);

        payload.put("longitude", Longitude);
        payload.put("latitude", Latitude);

        payload.put("signAddress", takeAddress);
        payload.put("signPhotoList", photoList);
        // addressRange is sent under the key ratingAddress.
        payload.put("ratingAddress", addressRange);

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/sign/submitSign", payload, lintListner);
    }

    /**
     * 费用核减人签到
     *
     * @param context     上下文对象
     * @param orderCode   工单编号
     * @param orderType   工单类型
     * @param takeLat     获取的纬度
     * @param takeLon     获取的经度
     * @param takeAddress 签到地址
     * @param photoList   上传的图片
     * @param lintListner 监听对象
     */
    public static void costCheckSignCommit(Context context, String orderCode, String orderType, String takeLat, String takeLon, String takeAddress, List<String> photoList, LocalCallback<Object> lintListner) {
        // Shares the submitSign endpoint with finalCheckSignCommit. It leaves out the second
        // coordinate pair and ratingAddress.
        JSONObject payload = new JSONObject();
        payload.put("orderCode", orderCode);
        payload.put("orderType", orderType);
        payload.put("signLat", takeLat);
        payload.put("signLon", takeLon);
        payload.put("signAddress", takeAddress);
        payload.put("signPhotoList", photoList);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "crmapi/sign/submitSign", payload, lintListner);
    }

    /**
     * 获取住家质检返工详情
     *
     * @param context     上下文对象
     * @param orderId     工单Id
     * @param lintListner 监听对象
     */
    public static void finalCheckQualityHome(Context context, long orderId, LocalCallback<FinalCheckQualityHomeBean> lintListner) {
        // The request bean is built from orderId alone and converted to a JSONObject the same way
        // as in finalCheckCommit.
        JSONObject payload = JSONObject.parseObject(JSONObject.toJSON(
                new FinalCheckQualityHomeReq(orderId)
        ).toString());
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "pzjcApi/api/order/area/list", payload, lintListner);
    }

    /**
     * 保存/提交建议返工详情
     *
     * @param context       上下文对象
     * @param orderId       工单Id
     * @param orderCode     项目编号
     * @param saveAndSubmit 是否为保存或者提交
     * @param lintListner   监听对象
     */
    public static void fincalCheckQualityHomeCommit(Context context, long orderId, String orderCode, boolean saveAndSubmit, LocalCallback<Object> lintListner) {
        JSONObject payload = JSONObject.parseObject(JSONObject.toJSON(
                new FinalCheckQualityHomeCommitReq(orderId, orderCode)
        ).toString());
        // saveAndSubmit chooses the endpoint: true posts to pzjcApi/api/order/save, and false
        // posts to pzjcApi/api/audit/save. Both use the same body.
        GateWayService.requestGateWayService(context,
                ApiUrls.toreadUrl + (saveAndSubmit ? "pzjcApi/api/order/save" : "pzjcApi/api/audit/save"),
                payload,
                lintListner);
    }

    /**
     * 获取质检检查明细
     *
     * @param context     上下文对象
     * @param jcOrderId   项目编号标识
     * @param key         智码
     * @param zoneId      智区标识
     * @param zoneAreaId  智区明细标识
     * @param lintListner 监听对象
     */
    public static void finalCheckQualityDetail(Context context, long jcOrderId, String key, long zoneId, String zoneAreaId, LocalCallback<FinalCheckQualityDetailBean> lintListner) {
        // All four identifiers are passed to the bean's constructor, and the result is serialized
        // as the whole body.
        JSONObject payload = JSONObject.parseObject(JSONObject.toJSON(
                new FinalCheckQualityDetailReq(jcOrderId, key, zoneId, zoneAreaId)
        ).toString());
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "pzjcApi/api/order/allItem/list", payload, lintListner);
    }

    /**
     * 质检的子项保存或者提交
     *
     * @param context     上下文对象
     * @param req         保存或者提交对象
     * @param isSave      是否为保存请求
     * @param lintListner 监听对象
     */
    public static void finalCheckQualityCommit(Context context, FinalCheckQualityCommitReq req, boolean isSave, LocalCallback<Object> lintListner) {
        JSONObject payload = JSONObject.parseObject(JSONObject.toJSON(req).toString());
        // isSave chooses between the area-level order save endpoint and the audit save endpoint.
        // This mirrors fincalCheckQualityHomeCommit one level down.
        GateWayService.requestGateWayService(context,
                ApiUrls.toreadUrl + (isSave ? "pzjcApi/api/order/area/save" : "pzjcApi/api/audit/area/save"),
                payload,
                lintListner);
    }

    /**
     * 上传整改凭证请求
     *
     * @param context        上下文对象
     * @param resultId       子项的结果Id
     * @param filePath       图片地址
     * @param uploadListener 监听对象
     */
    public static void finalCheckQualityUploadMonitorCertificate(Context context, long resultId, String filePath, ContextCallback<FinalCheckQualityUploadMonitorCertificateBean> uploadListener) {

        // The upload builds its own envelope. resultId sits in data, and the common fields sit
        // beside it in paramMap. paramMap is then serialized to a string and sent as a multipart
        // form field, not as a JSON body.
        Map<String, Object> paramMap = new HashMap<>();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("resultId", resultId);
        paramMap.put("data", dataMap);
        paramMap.put("appKey", UserPreferences.secretSuffix);
        paramMap.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis())));
        paramMap.put("version", "v1");
        paramMap.put("cityCode", UserPreferences.getCityCode());
        paramMap.put("userCode", UserPreferences.getUser_account());

        String paramStr = JSON.toJSONString(paramMap);

        // 按运行环境选择上传地址
        String url = "https://pzjc.example/api/order/proof/upload";

        // Environment values 0 and 1 select one upload host and 2 selects another. Any other value
        // keeps the default assigned just above.
        if (WebEnvironment.getsEnvironment() == 1 || WebEnvironment.getsEnvironment() == 0) {
            url = "https://pzjc.t.example/api/order/proof/upload";
        } else if (WebEnvironment.getsEnvironment() == 2) {
            url = "https://pzjc.q.example/api/order/proof/upload";
        }

        // A fresh client is created on each call. The finally block shuts down its connection
        // manager on every path, including the exception paths.
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost post = new HttpPost(url);
        MultipartEntity multipartEntity = new MultipartEntity();
        try {
            // readPictureDegree returns the stored orientation. A nonzero value such as 90 makes
            // rotaingImageView turn the compressed bitmap before it is encoded to bytes. Zero
            // sends the compressed bitmap unchanged.
            int srcDegree = ImageUtils2.readPictureDegree(filePath);
            Bitmap bitmap = ImageUtils2.getCompressImage(filePath);
            Bitmap bitmapDest = bitmap;
            // 按图片的旋转角度纠正方向
            if (Math.abs(srcDegree) > 0) {
                bitmapDest = ImageUtils2.rotaingImageView(srcDegree, bitmap);
            }
            byte[] bytes = ImageUtils2.Bitmap2Bytes(bitmapDest);
            multipartEntity.addPart("appKey", new StringBody(UserPreferences.secretSuffix, Charset.forName("UTF-8")));
            multipartEntity.addPart("param", new StringBody(paramStr, Charset.forName("UTF-8")));
            // filePath is passed as the file name of the file part.
            multipartEntity.addPart("file", new ByteArrayBody(bytes, filePath));
            post.setEntity(multipartEntity);
            // execute blocks the calling thread until the response arrives. On Android, calling
            // this method on the main thread therefore fails with a network-on-main-thread error.
            HttpResponse httpResponse = httpClient.execute(post);
            HttpEntity httpEntity = httpResponse.getEntity();
            final String responseBody = EntityUtils.toString(httpEntity);
            // Every outcome is posted through a Handler on the main looper, so the callback runs
            // on the main thread whichever thread did the upload.
            final Handler handler = new Handler(Looper.getMainLooper());
            try {
                org.json.JSONObject responseJson = new org.json.JSONObject(responseBody);
                // Success is decided by the body's code field, not the HTTP status. Only the
                // string 20000 leads to onSuccess, which reparses the whole body into the bean
                // with fastjson.
                if ("20000".equals(responseJson.optString("code"))) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            uploadListener.onSuccess(20000, JSON.parseObject(responseBody, FinalCheckQualityUploadMonitorCertificateBean.class));
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Any other code rebuilds the JSON from responseBody to create a
                                // ServiceException from its code and message. optInt yields 0 when
                                // code is absent or not numeric, so a body with only a message
                                // reports code 0.
                                uploadListener.onFailure(new ServiceException(new org.json.JSONObject(responseBody).optInt("code"), new org.json.JSONObject(responseBody).optString("message")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } catch (JSONException e) {
                // A response body that is not JSON ends here. onFailure is posted with the HTTP
                // status code.
                e.printStackTrace();
                // The status code and message are copied into final locals so the posted Runnable
                // can capture them.
                final int statusCode = httpResponse.getStatusLine().getStatusCode();
                final String message = e.getMessage();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        uploadListener.onFailure(new ServiceException(statusCode, message));
                    }
                });
            }
        } catch (UnsupportedEncodingException e) {
            // Encoding and network failures print the trace and post onFailure with code 0.
            e.printStackTrace();
            postUploadFailure(uploadListener, 0, e.getMessage());
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            postUploadFailure(uploadListener, 0, e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            postUploadFailure(uploadListener, 0, e.getMessage());
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * Posts onFailure with the given code and message to the main looper. The transport-failure
     * catches thereby report on the same thread as the response branches.
     */
    private static void postUploadFailure(final ContextCallback<FinalCheckQualityUploadMonitorCertificateBean> uploadListener, final int code, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                uploadListener.onFailure(new ServiceException(code, message));
            }
        });
    }

    /**
     * 删除整改凭证
     *
     * @param context     上下文对象
     * @param resultId    子项的结果Id
     * @param proofId     整改凭证的Id
     * @param lintListner 监听对象
     */
    public static void finalCheckQualityDeleteMonitorCertificate(Context context, long resultId, long proofId, ContextCallback<Object> lintListner) {
        // A proof is identified by both its result id and its own proof id, which the bean carries
        // into the body.
        JSONObject payload = JSONObject.parseObject(JSONObject.toJSON(
                new FinalCheckQualityDeleteMonitorCertificateReq(resultId, proofId)
        ).toString());

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "pzjcApi/api/order/proof/del", payload, lintListner);
    }

    /**
     * 查询驳回费用的记录
     *
     * @param context     上下文对象
     * @param orderCode   工单编号
     * @param lintListner 监听对象
     */
    public static void finalCheckCostRejectRecord(Context context, String orderCode, LocalCallback<FinalCheckCostRejectRecordBean> lintListner) {
        // Only orderCode is sent. The rejection record comes back through the callback as
        // FinalCheckCostRejectRecordBean.
        JSONObject payload = new JSONObject();
        payload.put("orderCode", orderCode);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "zrpdw/api/acceptance/getCostRejectInfo", payload, lintListner);
    }

    /**
     * 查询驳回费用原因
     *
     * @param context        上下文对象
     * @param contextLintner 监听对象
     */
    public static void finalCheckCostRejectReason(Context context, ContextCallback<List<FinalCheckCostRejectReasonBean>> contextLintner) {
        // The reject-reason list takes no inputs, so an empty JSONObject is sent as the body.
        JSONObject payload = new JSONObject();
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "zrpdw/api/acceptance/zoRejectReason", payload, contextLintner);
    }

    /**
     * 保存驳回的录入
     *
     * @param context                 上下文对象
     * @param orderCode               工单编号
     * @param cost                    驳回费用
     * @param rejectReasonTypeCode    驳回原因编号
     * @param rejectReasonTypeName    驳回原因名称
     * @param rejectReason            驳回原因描述
     * @param expensesReductionDegree 工单版本
     * @param lintListner             监听对象
     */
    public static void finalCheckCostRejectCommit(Context context, String orderCode, String cost, String rejectReasonTypeCode, String rejectReasonTypeName, String rejectReason, String expensesReductionDegree, LocalCallback<Object> lintListner) {
        JSONObject payload = new JSONObject();
        payload.put("orderCode", orderCode);
        // costStatus is fixed at 1 for every submission made through this method.
        payload.put("costStatus", 1);
        payload.put("cost", cost);
        payload.put("rejectReasonTypeCode", rejectReasonTypeCode);
        payload.put("rejectReasonTypeName", rejectReasonTypeName);
        payload.put("rejectReason", rejectReason);
        // The expensesReductionDegree argument is sent under the orderVersion key.
        payload.put("orderVersion", expensesReductionDegree);

        // The submitter's account, name and city come from UserPreferences at call time, not from
        // the arguments.
        payload.put("userCode", UserPreferences.getUser_account());
        payload.put("userName", UserPreferences.getAgentName());
        payload.put("cityCode", UserPreferences.getCityCode());


        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "zrpdw/api/acceptance/acceptCostReject", payload, lintListner);
    }
}
