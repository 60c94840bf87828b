/*
 * Sends form-style HTTP requests through Volley and hands each response to subclass callbacks as a
 * Gson-parsed T. request() posts to ApiUrls.interfacesUrl after adding a timestamp, user_account
 * and sign. crmrequest() posts to ApiUrls.crmReserveUrl with a token header. commonRequest() sends
 * to host + path, as a POST or a GET depending on method, and checks the reply according to parse.
 * Each send builds a StringResponseRequest, shows a PositionedDialog when the context is an
 * Activity, and adds the request to one static queue that all instances share and that is created
 * on first use. The response listeners check a status field, parse the whole body into clazz,
 * dismiss the dialog, then call onSuccess or onError.
 */
package com.jaltero.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.jaltero.baselibrary.dialog.PositionedDialog;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.a.StringResponseRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 网络连接类
 */
@Deprecated
public abstract class NetRequest<T extends BaseJson> {
    /**
     * Tag for every debug and error line this class logs, including the parameter dumps and the
     * raw responses.
     */
    public static final String TAG = "NETTEST";
    /**
     * Used for the common parameters, for the loading dialog (only when it is an Activity), and to
     * build the shared queue when the first send finds none.
     */
    private Context context;

    /**
     * Read only by getCommonStringRequest, which compares it with UserPreferences.postMethod; the
     * short constructors leave it null.
     */
    String method;
    /**
     * URL prefix for commonRequest only; request() and crmrequest() take their bases from ApiUrls.
     */
    String host;
    String path;
    /**
     * The caller's map is stored, not copied, so the entries request() puts in are also visible in
     * the map the caller passed.
     */
    Map<String, String> paramMap;
    /**
     * Picks the success check in ParsingResponseListener; the short constructors leave it at 0,
     * the "status" check.
     */
    int parse;
    /**
     * A new dialog is made for each send and is dismissed only through cancelDialog.
     */
    PositionedDialog loadingDialog;
    boolean isShowLoadingDialog = true;
    /**
     * Target type for Gson when it parses the whole response body.
     */
    Class<T> clazz;
    /**
     * Initial socket timeout in milliseconds given to DefaultRetryPolicy.
     */
    private static final int HTTP_TIMEOUT = 30000;
    /**
     * Static, so every instance sends through the same queue; stopRequestQueue sets it to null and
     * the next send builds a new one.
     */
    private static RequestQueue queue;
    /**
     * Rewrites the address of each request that the app's form-posting queues and uploads send
     * (as given until ZaldeVexManagerApplication.initNetInfo points it at the app.server setting).
     */
    public static HurlStack.UrlRewriter urlRewriter = url -> url;

    /**
     * A null paramMap is replaced by an empty HashMap, so the puts and iterations that come later
     * have a map to work on.
     */
    public NetRequest(Context context, String host, String path, Map<String, String> paramMap, Class<T> clazz, String method, int parse, boolean isShowLoadingDialog) {
        this.context = context;
        this.host = host;
        this.path = path;
        if (paramMap == null) {
            this.paramMap = new HashMap<>();
        } else {
            this.paramMap = paramMap;
        }
        this.clazz = clazz;
        this.method = method;
        this.parse = parse;
        this.isShowLoadingDialog = isShowLoadingDialog;
    }

    /**
     * host and method stay null and parse stays 0, which suits request() and crmrequest(), neither
     * of which reads them.
     */
    public NetRequest(Context context, String path, Map<String, String> paramMap, Class<T> clazz, boolean isShowLoadingDialog) {
        this.context = context;
        this.path = path;
        if (paramMap == null) {
            this.paramMap = new HashMap<>();
        } else {
            this.paramMap = paramMap;
        }
        this.clazz = clazz;
        this.isShowLoadingDialog = isShowLoadingDialog;
    }

    /**
     * Shows the loading dialog by default.
     */
    public NetRequest(Context context, String path, Map<String, String> paramMap, Class<T> clazz) {
        this(context, path, paramMap, clazz, true);
    }

    public NetRequest(Context context, String host, String path, Map<String, String> paramMap, Class<T> clazz, String method, int parse) {
        this(context, host, path, paramMap, clazz, method, parse, true);
    }

    public NetRequest(Context context, String path, Class<T> clazz) {
        this(context, path, null, clazz);
    }

    public NetRequest(Context context, String path, Class<T> clazz, boolean isShowLoadingDialog) {
        this(context, path, null, clazz, isShowLoadingDialog);
    }

    /**
     * Swaps in a new map before the send; request() then writes timestamp, user_account and sign
     * into that map.
     */
    public void request(Map<String, String> paramMap) {
        this.paramMap = paramMap;
        request();
    }


    /**
     * Adds the common parameters and the sign before sending.
     */
    public void commonRequest() {
        commonRequest(true);
    }

    public void commonRequest(Map<String, String> paramMap) {
        this.paramMap = paramMap;
        commonRequest(true);
    }

    public void crmrequest() {
        crmrequest(true);
    }

    public void crmrequest(Map<String, String> paramMap) {
        this.paramMap = paramMap;
        crmrequest(true);
    }

    /**
     * createSign is called after addCommonParam, so the map it receives already holds the common
     * parameters.
     */
    public void crmrequest(boolean addCommonParam) {
        if (addCommonParam) {
            RequestParamUtils.addCommonParam(context, paramMap);
            RequestParamUtils.createSign(paramMap);
        }
        // The URL built here exists only for the log, because the real POST carries the parameters
        // in its body. With path "a.php" and {x=1} it logs crmReserveUrl + "a.php?x=1&", with the
        // trailing "&" kept and values not encoded.
        if (UserPreferences.logEnabled) {
            Log.d(TAG, "请求参数:");
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                Log.d(TAG, entry.getKey() + "=" + entry.getValue());
            }
            StringBuilder sb = new StringBuilder();
            if (path.contains("?")) {
                sb.append("&");
            } else {
                sb.append("?");
            }

            if (paramMap != null) {
                Set<Map.Entry<String, String>> entrySet = paramMap.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    sb.append(key);
                    sb.append("=");
                    sb.append(value);
                    sb.append("&");
                }
            }
            String url = ApiUrls.crmReserveUrl + path + sb.toString();
            if (UserPreferences.logEnabled) {
                Log.d(TAG, "post请求的地址: " + "  " + url);
            }
        }
        // The request is built before the dialog is shown; the dialog does not affect what is
        // sent.
        StringResponseRequest stringRequest = getPostStringRequest();
        // The dialog needs an Activity context. If show throws, the error is only logged and the
        // request is still queued.
        if (isShowLoadingDialog && context instanceof Activity) {
            loadingDialog = new PositionedDialog(context);
            try {
                loadingDialog.show();
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }
        // The queue is built lazily from this instance's context the first time any instance
        // sends.
        if (queue == null) {
            initRequestQueue(context);
        }
        queue.add(stringRequest);
    }

    /**
     * The same flow as crmrequest, except the URL is host + path and this.method chooses between
     * POST and GET.
     */
    public void commonRequest(boolean addCommonParam) {
        if (addCommonParam) {
            RequestParamUtils.addCommonParam(context, paramMap);
            RequestParamUtils.createSign(paramMap);
        }
        if (UserPreferences.logEnabled) {
            Log.d(TAG, "请求参数:");
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                Log.d(TAG, entry.getKey() + "=" + entry.getValue());
            }
            StringBuilder sb = new StringBuilder();
            if (path.contains("?")) {
                sb.append("&");
            } else {
                sb.append("?");
            }

            if (paramMap != null) {
                Set<Map.Entry<String, String>> entrySet = paramMap.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    sb.append(key);
                    sb.append("=");
                    sb.append(value);
                    sb.append("&");
                }
            }
            // This logged URL holds raw values, while the GET that is actually sent encodes them.
            String url = host + path + sb.toString();
            if (UserPreferences.logEnabled) {
                Log.d(TAG, "post请求的地址: " + "  " + url);
            }
        }
        StringResponseRequest stringRequest = getCommonStringRequest(this.method);
        if (isShowLoadingDialog && context instanceof Activity) {
            loadingDialog = new PositionedDialog(context);
            try {
                loadingDialog.show();
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }
        if (queue == null) {
            initRequestQueue(context);
        }
        queue.add(stringRequest);
    }

    /**
     * The timestamp is in whole seconds; for example, 5123 ms gives "5". The sign is
     * Md5Util.getMD5Str over the account, this timestamp and JniUtil.getKeyFromC(), joined in that
     * order.
     */
    public void request() {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        //公共参数
        paramMap.put("timestamp", timestamp);
        //根据不同接口请求不同key
        if ("index.php?_p=api_mobile&_a=login_normal".equals(path)) {
            // Only an exact match of the login path string uses the stored email, both as
            // user_account and in the sign; every other path uses getUser_account().
            paramMap.put("user_account", UserPreferences.getUserEmail());
            paramMap.put("sign", Md5Util.getMD5Str(UserPreferences.getUserEmail() + timestamp + JniUtil.getKeyFromC()));
        } else {
            paramMap.put("user_account", UserPreferences.getUser_account());
            paramMap.put("sign", Md5Util.getMD5Str(UserPreferences.getUser_account() + timestamp + JniUtil.getKeyFromC()));
        }
        if (UserPreferences.logEnabled) {
            Log.d(TAG, "请求参数:");
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                Log.d(TAG, entry.getKey() + "=" + entry.getValue());
            }
            StringBuilder sb = new StringBuilder();
            if (path.contains("?")) {
                sb.append("&");
            } else {
                sb.append("?");
            }

            if (paramMap != null) {
                Set<Map.Entry<String, String>> entrySet = paramMap.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    sb.append(key);
                    sb.append("=");
                    sb.append(value);
                    sb.append("&");
                }
            }
            String url = ApiUrls.interfacesUrl + path + sb.toString();
            if (UserPreferences.logEnabled) {
                Log.d(TAG, "post请求的地址: " + "  " + url);
            }
        }
        // Unlike the crmReserveUrl POST, this request carries no token header.
        StringResponseRequest stringRequest = getPostStringRequests();
        if (isShowLoadingDialog && context instanceof Activity) {
            loadingDialog = new PositionedDialog(context);
            try {
                loadingDialog.show();
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }
        if (queue == null) {
            initRequestQueue(context);
        }
        queue.add(stringRequest);
    }


    /**
     * Checks only the "status" field, whatever parse is set to; a body without it passes. It is
     * used for the crmReserveUrl and interfacesUrl POSTs.
     */
    class StatusResponseListener implements Response.Listener<String> {
        /**
         * One Gson per listener, and a new listener is made for each request.
         */
        Gson gson = new Gson();

        @Override
        public void onResponse(String response) {
            if (UserPreferences.logEnabled) {
                Log.d(TAG, "请求路径: " + path + "返回内容: " + response);
            }
            try {
                // A null or empty body shows a toast and dismisses the dialog, then returns
                // without calling onSuccess or onError.
                if (TextUtils.isEmpty(response)) {
                    ToastUtils2.showToast("服务器返回数据为空");
                    cancelDialog();
                    return;
                }
                JSONObject jsonObject = new JSONObject(response);
                String status = null;
                // A missing "status" defaults to "success", so {"data":1} passes this check and
                // goes on to Gson.
                status = jsonObject.optString("status", "success");
                if (!"success".equals(status)) {
                    // When the status is not "success", both "error_message" and "error_code" must
                    // be present. If either is missing, getString or getInt throws, and the catch
                    // below reports onError(null, null) in place of the server message.
                    String error_message = jsonObject.getString("error_message");
                    int code = jsonObject.getInt("error_code");
                    cancelDialog();
                    BaseJson baseJson = new BaseJson(status, code, error_message);
                    onError(baseJson, null);
                    return;
                }

            } catch (Exception e) {
                // This is also reached when the body is not a JSON object, such as an array,
                // because the JSONObject constructor throws.
                ToastUtils2.showToast("解析失败");
                onError(null, null);
                Log.e(TAG, Log.getStackTraceString(e));
                cancelDialog();
                return;
            }
            T t = null;
            try {
                // The whole body is parsed again, this time by Gson into clazz; the JSONObject
                // above served only for the status check.
                t = gson.fromJson(response, clazz);
            } catch (JsonSyntaxException e) {
                ToastUtils2.showToast("解析失败");
                onError(null, null);
                Log.e(TAG, Log.getStackTraceString(e));
                cancelDialog();
                return;
            }
            // The dialog is dismissed before onSuccess runs, so the callback never sees it still
            // on screen.
            cancelDialog();
            onSuccess(t);
        }

    }

    /**
     * Used only by commonRequest; it differs from StatusResponseListener in letting parse choose
     * which field signals success.
     */
    class ParsingResponseListener implements Response.Listener<String> {
        Gson gson = new Gson();

        @Override
        public void onResponse(String response) {
            if (UserPreferences.logEnabled) {
                Log.d(TAG, "请求路径: " + path + "返回内容: " + response);
            }
            try {
                if (TextUtils.isEmpty(response)) {
                    ToastUtils2.showToast("服务器返回数据为空");
                    cancelDialog();
                    return;
                }
                JSONObject jsonObject = new JSONObject(response);
                String status = null;
                // The parse mode picks the success check: 0 needs "status" equal to "success", 1
                // needs "error_code" equal to "0", 2 needs "code" equal to "200" and reads
                // "message". Any other value skips the check, and so does a body without the
                // mode's field.
                switch (parse) {
                    case 0:
                        status = jsonObject.optString("status", "success");
                        if (!"success".equals(status)) {
                            String error_message = jsonObject.getString("error_message");
                            int code = jsonObject.getInt("error_code");
                            cancelDialog();
                            BaseJson baseJson = new BaseJson(status, code, error_message);
                            onError(baseJson, null);
                            return;
                        }
                        break;
                    case 1:
                        // optString turns a numeric 0 into "0", so {"error_code":0} passes this
                        // check just as {"error_code":"0"} does.
                        status = jsonObject.optString("error_code", "0");
                        if (!"0".equals(status)) {
                            String error_message = jsonObject.getString("error_message");
                            int code = jsonObject.getInt("error_code");
                            cancelDialog();
                            BaseJson baseJson = new BaseJson(status, code, error_message);
                            onError(baseJson, null);
                            return;
                        }
                        break;
                    case 2:
                        // A numeric 200 becomes "200" through optString. Failures take their text
                        // from "message", not from "error_message".
                        status = jsonObject.optString("code", "200");
                        if (!"200".equals(status)) {
                            String error_message = jsonObject.getString("message");
                            int code = jsonObject.getInt("code");
                            cancelDialog();
                            BaseJson baseJson = new BaseJson(status, code, error_message);
                            onError(baseJson, null);
                            return;
                        }
                        break;
                }
            } catch (Exception e) {
                ToastUtils2.showToast("解析失败");
                onError(null, null);
                Log.e(TAG, Log.getStackTraceString(e));
                cancelDialog();
                return;
            }
            T t = null;
            try {
                t = gson.fromJson(response, clazz);
            } catch (JsonSyntaxException e) {
                ToastUtils2.showToast("解析失败");
                onError(null, null);
                Log.e(TAG, Log.getStackTraceString(e));
                cancelDialog();
                return;
            }
            cancelDialog();
            onSuccess(t);
        }

    }

    /**
     * 成功回调
     */
    public abstract void onSuccess(T t);

    /**
     * 错误回调  <p>  接口数据错误回调，如果错误信息不成功，提示错误信息，重写此方法可以自定义错误方式</>  <p>解析数据错误，自定义错误，如果错误信息不成功，提示错误信息，重写此方法可以自定义错误方式</p>
     *
     * @param baseJson      包含请求服务器连接成功 自定义错误
     * @param volleyError   服务器连接错误
     */
    public void onError(BaseJson baseJson, VolleyError volleyError) {
        // Only a server error with a non-empty message gets a toast here; network and parse
        // failures have already shown their own toasts before this is called.
        if (baseJson != null) {
            if (!TextUtils.isEmpty(baseJson.error_message)) {
                ToastUtils2.showToast(baseJson.error_message);
            }
        }
    }

    /**
     * 自定义request,request方式
     */
    private StringResponseRequest getPostStringRequest() {
        // POSTs to crmReserveUrl + path. On a network error it shows a toast, dismisses the
        // dialog, and then passes the VolleyError to onError.
        StringResponseRequest stringRequest = new StringResponseRequest(Request.Method.POST, ApiUrls.crmReserveUrl + path, new StatusResponseListener(),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        ToastUtils2.showToast("网络连接失败");
                        cancelDialog();
                        onError(null, volleyError);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Returns the field as it stands when Volley builds the body, so a map swapped in
                // later by crmrequest(Map) is the one that gets sent.
                return paramMap;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // The token is read each time headers are built, so it reflects the current stored
                // value.
                headers.put("token", UserPreferences.getAppToken());
                return headers;
            }
        };
        //设置请求超时时间，请求次数
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(HTTP_TIMEOUT, 1, 1.0f));
        // The retry policy above allows one retry, and with a backoff multiplier of 1 the retry
        // waits 30000 + 30000 × 1 = 60000 ms. Tagging with path gives all requests to the same
        // path the same tag.
        stringRequest.setTag(path);
        // Responses are never stored in Volley's cache.
        stringRequest.setShouldCache(false);
        return stringRequest;
    }

    /**
     * 自定义request,request方式
     */
    private StringResponseRequest getPostStringRequests() {
        // POSTs to interfacesUrl + path with the form parameters and no extra headers.
        StringResponseRequest stringRequest = new StringResponseRequest(Request.Method.POST, ApiUrls.interfacesUrl + path, new StatusResponseListener(),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        ToastUtils2.showToast("网络连接失败");
                        cancelDialog();
                        onError(null, volleyError);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                return paramMap;
            }

        };
        //设置请求超时时间，请求次数
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(HTTP_TIMEOUT, 1, 1.0f));
        stringRequest.setTag(path);
        stringRequest.setShouldCache(false);
        return stringRequest;
    }

    /**
     * 自定义request,request方式
     */
    private StringResponseRequest getCommonStringRequest(String method) {
        // Stays null only until one of the two branches below assigns it.
        StringResponseRequest stringRequest = null;
        // Only an exact match with UserPreferences.postMethod sends a POST. Any other value, including
        // null, falls through to GET.
        if (UserPreferences.postMethod.equals(method)) {
            stringRequest = new StringResponseRequest(Request.Method.POST, host + path, new ParsingResponseListener(),
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            ToastUtils2.showToast("网络连接失败");
                            cancelDialog();
                            onError(null, volleyError);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    return paramMap;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("token", UserPreferences.getAppToken());
                    return headers;
                }
            };
        } else {
            // For GET, the parameters go into the query string with values URL-encoded and keys
            // left as they are. For example, path "list" with {q="a b"} gives host +
            // "list?q=a+b&", while a path of "x?y=1" gives "x?y=1&q=a+b&".
            StringBuilder sb = new StringBuilder();
            if (path.contains("?")) {
                sb.append("&");
            } else {
                sb.append("?");
            }

            if (paramMap != null) {
                Set<Map.Entry<String, String>> entrySet = paramMap.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    sb.append(key);
                    sb.append("=");
                    sb.append(encodeValue(value));
                    sb.append("&");
                }
            }
            String url = host + path + sb.toString();
            // The GET sends no token header and no body.
            stringRequest = new StringResponseRequest(Request.Method.GET, url, new ParsingResponseListener(),
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            ToastUtils2.showToast("网络连接失败");
                            cancelDialog();
                            onError(null, volleyError);
                        }
                    });
        }
        //设置请求超时时间，请求次数
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(HTTP_TIMEOUT, 1, 1.0f));
        stringRequest.setTag(path);
        stringRequest.setShouldCache(false);
        return stringRequest;
    }

    /**
     * URLEncoder encodes spaces as "+". A null value is passed through as null, and if the charset
     * were unsupported the raw value would be returned.
     */
    private static String encodeValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * 创建请求队列
     *
     */
    public static void initRequestQueue(Context context) {
        // Repeated calls leave an existing queue in place.
        if (queue == null) {
            // The current urlRewriter is captured when the queue is built; assigning a new one
            // takes effect only after stopRequestQueue and a rebuild.
            queue = Volley.newRequestQueue(context, new HurlStack(urlRewriter));
            queue.start();
        }
    }

    /**
     * After this call, the next send rebuilds the queue from the context it is given and the
     * urlRewriter that is current then.
     */
    public static void stopRequestQueue() {
        if (queue != null) {
            queue.stop();
            queue = null;
        }
    }

    /**
     * When isShowLoadingDialog is true but the context was not an Activity, loadingDialog may
     * still be null, hence the check; an exception from dismiss is only logged.
     */
    private void cancelDialog() {
        if (isShowLoadingDialog) {
            try {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }
    }


}
