/*
 * Runs a liveness face check through the megvii SDK, uploads the captured image, submits it with
 * order data to a backend and reports the outcome by opening the zrAuthModule/handleResult route.
 * Given a FragmentActivity, the static doAuthenticate first asks for camera and then storage
 * permission; it then builds an instance from the bundle, and the constructor starts preDetect.
 * Code 1000 in onPreFinish starts detection, and code 1000 in onDetectFinish uploads the image.
 * The upload reply gives a head URL for commitPictures, and the decrypted commit reply sets the
 * final code. Failures report codes 200, 201 or 300 through that same route.
 */
package com.zaldevex.sdk.ziroomlive.face;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.megvii.meglive_sdk.callback.e;
import com.zaldevex.commonpage.gateway.DesCipherUtil;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ChangeFormatDateClosure;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.sdk.ziroomlive.face.a.AuthenFileUploader;
import com.zaldevex.sdk.ziroomlive.face.a.PictureApi;
import com.zaldevex.sdk.ziroomlive.face.b.ApiResponse;
import com.zaldevex.sdk.ziroomlive.face.b.UrlConfig;
import com.zaldevex.sdk.ziroomlive.face.track.KsResultTrackUtils;
import com.zaldevex.ziroomcustomer.permission.PermissionRequest;
import com.zaldevex.ziroomcustomer.permission.PermissionRequestBase;
import com.zaldevex.ziroomcustomer.permission.PermissionUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 活体检测鉴权，检测成功后上传头像并提交认证信息
 */

public class LiveFaceAuthenticator implements com.megvii.meglive_sdk.j.a_2, e {

    /**
     * Used for the SDK, the cache directory and routing; commitPictures casts it to Activity, so a
     * non-Activity context fails at that cast.
     */
    private Context context;
    /**
     * Maps SDK error strings to user-facing messages; it stays null until initErrorMap runs at the
     * end of the constructor.
     */
    private HashMap<String, String> bizErrorMap;
    /**
     * Shared SDK instance from getInstance; preDetect and startDetect both go through it and
     * report back to this object.
     */
    private com.megvii.meglive_sdk.k.a_2 detector;
    /**
     * No constructor sets this; commitPictures fills it from UrlConfig.url while it is null or
     * empty.
     */
    private String baseUrl;
    /**
     * Holds the constructor's baseUrl argument, which is the bundle's inter value; it becomes the
     * commit path appended to baseUrl.
     */
    private String picturePath;
    private String orderCode;
    private String extraParams;
    /**
     * Target of the image upload in uploadHeadPicture, taken from the bundle's uploadFileUrl.
     */
    private String uploadUrl;

    /**
     * 待映射错误码
     */
    private String[] errorCodes = {"BIZ_TOKEN_DENIED",
            "USER_CANCEL",
            "ILLEGAL_PARAMETER",
            "AUTHENTICATION_FAIL",
            "MOBILE_PHONE_NOT_SUPPORT",
            "NETWORK_ERROR",
            "NO_CAMERA_PERMISSION",
            "DEVICE_NOT_SUPPORT",
            "FACE_INIT_FAIL",
            "NO_WRITE_EXTERNAL_STORAGE_PERMISSION",
            "LIVENESS_FAILURE",
            "LIVENESS_TIME_OUT",
            "FACE_INIT_FAIL"};
    /**
     * 图片上传错误码映射错误信息
     */
    private String[] errorMessages = {"参数不合法",
            "刷脸认证取消",
            "参数不合法",
            "鉴权失败",
            "该设备不支持，请更换设备重试",
            "网络连接失败",
            "应用没有获取相机权限",
            "该设备不支持，请更换设备重试",
            "刷脸认证启动失败",
            "没有访问存储权限",
            "刷脸认证失败，请重试",
            "刷脸认证失败，请重试",
            "刷脸认证启动失败"};

    /**
     * Detection starts before initErrorMap fills bizErrorMap, so both callbacks check the map for
     * null and fall back to the SDK's raw message.
     */
    public LiveFaceAuthenticator(Context context, String bizToken, String baseUrl, String orderCode, String extraParams, String uploadUrl) {
        this.context = context;
        detector = com.megvii.meglive_sdk.k.a_2.getInstance();
        this.picturePath = baseUrl;
        this.orderCode = orderCode;
        this.extraParams = extraParams;
        this.uploadUrl = uploadUrl;
        startLiveAuthen(bizToken);
        initErrorMap();
    }

    /**
     * 开始体验活体检测
     */
    public void startLiveAuthen(String bizToken) {
        // The third argument is null, and the outcome arrives in onPreFinish; the start is tracked
        // right after the request is made.
        detector.preDetect(context, bizToken, null, "https://api.megvii.com", this);
        KsResultTrackUtils.INSTANCE.trackKsStart();
    }


    @Override
    public void onDetectFinish(String bizToken, int errorCode, String msg, String imageData) {
        LogUtils2.i("xjq", "onDetectFinish " + errorCode + " " + msg);
        // 1000 is the success code; the SDK's imageData then goes to the upload step, and any
        // other code ends the flow with result=fail.
        if (errorCode == 1000) {
            uploadHeadPicture(bizToken, imageData);
        } else {
            if (bizErrorMap == null) {
                openResult(errorCode, msg, "fail");
            } else {
                // A message missing from the map is reported as the raw SDK message.
                openResult(errorCode, bizErrorMap.containsKey(msg) ? bizErrorMap.get(msg) : msg, "fail");
            }
            // Tracking runs after the result route opens and records the SDK code, not the mapped
            // message.
            KsResultTrackUtils.INSTANCE.trackKsError(errorCode);
        }
    }

    /**
     * 活体检测启动的回调
     *
     * @param bizToken  请求的bizToken
     * @param errorCode 返回码
     * @param errorMsg  检测结果信息
     */
    @Override
    public void onPreFinish(String bizToken, int errorCode, String errorMsg) {
        LogUtils2.i("xjq", "onPreFinish " + errorCode + " " + errorMsg);
        // Only a successful pre-detection starts camera detection, whose result arrives in
        // onDetectFinish.
        if (errorCode == 1000) {
            detector.startDetect(this);
        } else {
            if (bizErrorMap == null) {
                openResult(errorCode, errorMsg, "fail");
            } else {
                // For example, errorMsg USER_CANCEL is reported as 刷脸认证取消, while a string not in
                // the map is passed through unchanged.
                openResult(errorCode, bizErrorMap.containsKey(errorMsg) ? bizErrorMap.get(errorMsg) : errorMsg, "fail");
            }
            KsResultTrackUtils.INSTANCE.trackKsError(errorCode);
        }
    }

    @Override
    public void onPreStart() {

    }

    /**
     * 刷脸成功后上传头像
     */
    private void uploadHeadPicture(String bizToken, String data) {
        // The image string is written to a cache file named head, and that path is sent as the
        // single upload entry.
        String filePath = saveToCache(data, "head");
        List<String> fileNames = new ArrayList<>();
        fileNames.add(filePath);
        AuthenFileUploader.uploadAuthenFiles(uploadUrl, fileNames, new AuthenFileUploader.UploadListener() {
            @Override
            public void onFailure(IOException e) {
                // A network failure reports code 200 with result=fail; the cached file is not
                // deleted on this path.
                openResult(200, "上传data错误", "fail");
            }

            @Override
            public void onResponse(okhttp3.Response response) {
                try {
                    // A null or non-2xx response ends with code 200 before the body is read.
                    if (response == null || !response.isSuccessful()) {
                        openResult(200, "上传data错误", "fail");
                        return;
                    }
                    // An OkHttp body can be read only once, so it is kept in a local for both
                    // logging and parsing.
                    String responseBody = response.body().string();
                    LogUtils2.i("xjq", "response is " + responseBody);
                    // The cache file is removed once a successful body is read, before parsing
                    // decides the outcome.
                    deleteFile(filePath);
                    // The reply must contain data.head; without it the flow reports code 200
                    // instead of committing.
                    String headUrl = extractUrl("head", responseBody);
                    if (headUrl != null) {
                        commitPictures(headUrl);
                    } else {
                        openResult(200, "上传data错误", "fail");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    openResult(200, "上传data错误", "fail");
                }
            }
        });
    }

    /**
     * 从返回中获取url
     */
    private String extractUrl(String type, String response) {
        String url = null;
        try {
            // Expects a body like {"data":{"head":"..."}}; a non-JSON body, or a missing data or
            // type key, raises JSONException, which is logged and leaves url null.
            org.json.JSONObject jsonObject = new org.json.JSONObject(response);
            org.json.JSONObject jsonObject1 = (org.json.JSONObject) jsonObject.get("data");
            url = jsonObject1.getString(type);
            Log.i("xjq", "url is " + url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Copies each key of target into source, overwriting entries source already has, and returns
     * source; for example, extraParams {"orderCode":"A2"} replaces the orderCode put earlier.
     */
    private JSONObject mergeJson(org.json.JSONObject target, JSONObject source) throws JSONException {
        Iterator<String> it = target.keys();
        while (it.hasNext()) {
            String key = it.next();
            Object obj = target.get(key);
            source.put(key, obj);
        }
        return source;
    }

    /**
     * 上传用户认证信息，包括图片
     */
    private void commitPictures(String value) {
        // A fastjson object; mergeJson later copies org.json values from extraParams into it.
        JSONObject object = new JSONObject();
        object.put("uid", UserUtils.getUid());
        // Type "1" is paired with the uploaded head URL, so heads becomes the string
        // [{"type":"1","url":value}].
        String[] tempCodes = {"1"};
        String[] lstStr = {value};
        // 头像图片url（put进jsonobject中）
        object.put("orderCode", this.orderCode);
        object.put("heads", buildHeadsJson(tempCodes, lstStr));

        // 参数合并
        try {
            // If extraParams is not valid JSON, the exception is logged and the body is sent with
            // only uid, orderCode and heads.
            org.json.JSONObject params = new org.json.JSONObject(this.extraParams);
            object = mergeJson(params, object);
            LogUtils2.i("xjq", "response is " + object.toJSONString());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // baseUrl is not set anywhere else, so the commit URL is UrlConfig.url followed by
        // picturePath.
        if (this.baseUrl == null || "".equals(this.baseUrl)) {
            this.baseUrl = UrlConfig.url;
        }
        // 去掉路径开头的'/'
        if (this.picturePath.charAt(0) == '/') {
            this.picturePath = this.picturePath.substring(1, this.picturePath.length());
        }
        // The merged object is posted to baseUrl plus picturePath; this callback reports the final
        // outcome.
        PictureApi.commitUserPicture((Activity) context, this.baseUrl + this.picturePath, object, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                openResult(201, "认证错误", "fail");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and passed to DesCipherUtil.decrypt before the status check; a
                // non-2xx status or a null or empty text reports code 201.
                String resultStr = DesCipherUtil.decrypt(response.body().string());
                LogUtils2.i("xjq", "response is " + resultStr);
                if (!response.isSuccessful() || resultStr == null || "".equals(resultStr)) {
                    openResult(201, "认证错误", "fail");
                    return;
                }
                try {
                    org.json.JSONObject jsonResult = new org.json.JSONObject(resultStr);
                    // Reads data.errorMessage and data.result; a missing key throws JSONException,
                    // which is reported as 201.
                    jsonResult = jsonResult.getJSONObject("data");
                    ApiResponse result = new ApiResponse();
                    result.setErrorMessage(jsonResult.getString("errorMessage"));
                    String resultCode = jsonResult.getString("result");
                    // A result of success maps to 1000, ing to 202 and any other value to 201; the
                    // raw result string, such as ing, becomes the route's result parameter.
                    if (resultCode == null) {
                        openResult(201, "认证错误", "fail");
                        return;
                    } else if (resultCode.equals("success")) {
                        result.setErrorCode("1000");
                    } else if (resultCode.equals("ing")) {
                        result.setErrorCode("202");
                    } else {
                        result.setErrorCode("201");
                    }

                    openResult(Integer.parseInt(result.getErrorCode()), result.getErrorMessage(), resultCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                    openResult(201, "认证错误", "fail");
                }
            }
        });

    }

    /**
     * 人脸识别的鉴权
     */
    public static void doAuthenticate(Context context, Bundle bundle) {
        // A FragmentActivity goes through the camera and then the storage permission requests
        // before starting; any other context starts detection at once.
        if (context instanceof FragmentActivity) {
            dispatchPermission((FragmentActivity) context, bundle);
        } else {
            startFromBundle(context, bundle);
        }
    }

    /**
     * 从bundle中读取参数并启动活体检测
     */
    private static void startFromBundle(Context context, Bundle bundle) {
        // These keys match the query names RouterAuthenticator builds into its
        // KSAuthenticationModule URL; inter is passed as baseUrl and ends up as the commit path.
        String bizTokenStr = bundle.getString("bizTokenStr");
        String inter = bundle.getString("inter");
        String orderCode = bundle.getString("orderCode");
        String extraParams = bundle.getString("params");
        String uploadFileUrl = bundle.getString("uploadFileUrl");
        // The instance is not stored here; its constructor starts the detection.
        new LiveFaceAuthenticator(context, bizTokenStr, inter, orderCode, extraParams, uploadFileUrl);
    }

    /**
     * 人脸识别的权限管理
     */
    private static void dispatchPermission(final FragmentActivity activity, final Bundle bundle) {
        requestCameraPermission(activity, bundle);
    }

    /**
     * 申请摄像头权限
     */
    private static void requestCameraPermission(final FragmentActivity activity, final Bundle bundle) {
        // Camera is requested first, and the storage request is made only after camera is granted.
        new PermissionRequest.Builder(activity)
                .addPermission(Manifest.permission.CAMERA)
                .addPurposeTips("将无法完成实名认证")
                .setMode(0)
                .setCallback(new PermissionRequestBase() {
                    @Override
                    protected void handleGroup(List<String> grantedList) {
                        // handleGroup re-checks the combined grant; without camera, the flow
                        // reports code 300 through showStorageDenied.
                        if (!PermissionUtils2.checkGrantCombine(activity, Manifest.permission.CAMERA)) {
                            showStorageDenied(activity);
                        } else {
                            requestStoragePermission(activity, bundle);
                        }
                    }

                    @Override
                    public void onGrant(List<String> grantedList) {
                        requestStoragePermission(activity, bundle);
                    }
                })
                .build()
                .request();
    }

    /**
     * 申请存储权限
     */
    private static void requestStoragePermission(final FragmentActivity activity, final Bundle bundle) {
        new PermissionRequest.Builder(activity)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .addPurposeTips("将无法完成实名认证")
                .setMode(0)
                .setCallback(new PermissionRequestBase() {
                    @Override
                    protected void handleGroup(List<String> grantedList) {
                        // Both storage permissions must be granted together for detection to
                        // start.
                        if (!PermissionUtils2.checkGrantCombine(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            showStorageDenied(activity);
                        } else {
                            startFromBundle(activity, bundle);
                        }
                    }

                    @Override
                    public void onGrant(List<String> grantedList) {
                        startFromBundle(activity, bundle);
                    }
                })
                .build()
                .request();
    }

    private static void showStorageDenied(FragmentActivity activity) {
        // Used for both camera and storage denial; it reports errorCode 300 with result=fail.
        ActivityRouter.open(activity, "zaldevexCustomer://zrAuthModule/handleResult?errorCode=300&errorMessage=请打开相机存储等权限&result=fail");
    }


    /**
     * 将照片缓存至本地，返回缓存文件路径
     */
    private String saveToCache(String data, String fileName) {
        // mkdir creates only the last missing directory level; the file itself goes to the code
        // cache or cache directory below.
        File rootpath = new File(ChangeFormatDateClosure.getRootPath().getPath());
        FileOutputStream os = null;
        if (!rootpath.exists()) {
            rootpath.mkdir();
        }

        File file;
        // getCodeCacheDir exists from API 21, so older devices fall back to getCacheDir.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            file = new File(context.getCodeCacheDir().getAbsolutePath());
        } else {
            file = new File(context.getCacheDir().getAbsolutePath());
        }

        if (!file.exists()) {
            file.mkdirs();
        }

        // A fixed name such as head means each run overwrites the previous file.
        File tmpFile = new File(file + "/" + fileName);

        Log.i("xjq", "filepath is " + file + "/" + fileName);
        try {
            os = new FileOutputStream(tmpFile);
            // getBytes uses the platform default charset; the data string is written as text, not
            // decoded.
            os.write(data.getBytes());
            os.flush();
            os.close();
            return file + "/" + fileName;
        } catch (IOException e) {
            e.printStackTrace();
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
        }
        // The path is returned even after a failed write, so the upload can receive a missing or
        // partial file.
        return file + "/" + fileName;
    }

    /**
     * 删除本地文件
     */
    private void deleteFile(String filePath) {
        File tmpFile = new File(filePath);
        if (tmpFile.exists()) {
            tmpFile.delete();
        }
    }

    /**
     * 用来上传的
     */
    private static String buildHeadsJson(String[] strCode, String[] lstStr) {

        // Pairs strCode[i] with lstStr[i], so lstStr must be at least as long as strCode; the
        // array is returned as a JSON string.
        JSONArray jsonArray = new JSONArray();
        try {
            int i = 0;
            for (String str : strCode) {
                org.json.JSONObject jsonStr = new org.json.JSONObject();
                jsonStr.put("type", str);
                jsonStr.put("url", lstStr[i]);
                jsonArray.put(jsonStr);
                i++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }

    /**
     * 将人脸鉴权的结果传递给外界
     */
    private void openResult(int errorCode, String message, String result) {
        // Message and result are concatenated into the query without URL encoding; for example, a
        // failed commit opens ...errorCode=201&errorMessage=认证错误&result=fail.
        ActivityRouter.open(context, "zaldevexCustomer://zrAuthModule/handleResult?errorCode=" + errorCode + "&errorMessage=" + message + "&result=" + result);

    }

    /**
     * The two arrays are paired by index, so they must keep equal length and order; the repeated
     * FACE_INIT_FAIL key is overwritten with the same message.
     */
    private void initErrorMap() {
        bizErrorMap = new HashMap<String, String>();
        int i = 0;
        for (String errorCode : errorCodes) {
            bizErrorMap.put(errorCode, errorMessages[i++]);
        }
    }

}
