package com.zaldevex.lib.login.net;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.config.GateWayConfig;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.datacenter.remote.callback.GateWayRequestCallback;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.datacenter.util.RequestUtil;
import com.zaldevex.lib.login.bean.VerificationCodeGateWayBean;
import com.zaldevex.lib.login.bean.VerificationListGateWayBean;
import com.zaldevex.lib.login.util.LoginHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;

/**
 * The passport's requests (user domain PassportHost.baseUrl, app code PassportHost.appCode): login,
 * token check, user info, verification codes, protocols and unregistering. Each posts its
 * parameters as the gateway's JSON body (plain JSON while the gateway's key is empty) with the
 * gateway headers, as LoginRequestImpl does; the caller's callback parses the answer.
 *
 * No file gives the passport's paths or the jf header: each path below is written in the form of
 * the sibling paths ("dp/users/unregister/check"), and the jf header carries the app code only.
 */
public final class LoginApi {

    private static final String JSON_TYPE = "application/json;charset=UTF-8";

    // Paths: no file gives them (see the class comment).
    private static final String AUTH = "/users/auth";
    private static final String LOGOUT = "/users/logout";
    private static final String USER_INFO = "/users/info";
    private static final String ONE_KEY_LOGIN_V2 = "/users/login/onekey/v2";
    private static final String VERIFY_LIST = "/users/verify/list";
    private static final String USER_PROTOCOL = "/protocol/version";
    private static final String PRIVATE_AGREEMENT = "/protocol/privacy";
    private static final String UNREGISTER_REASON = "/users/unregister/reason";
    private static final String UNREGISTER = "/users/unregister";
    private static final String ALI_VERIFY_CODE = "/users/vcode/ali";
    private static final String VERIFY_CODE_V2 = "/users/vcode/v2";
    private static final String IMG_CODE = "/users/imgcode";
    private static final String MODIFY_PASSWORD = "/users/password/modify";
    private static final String BIND_PHONE_MAIL = "/users/bind";
    private static final String SET_USERNAME = "/users/username";

    private LoginApi() {
    }

    /** The passport's extra header (no file gives its keys: the app code). A new map each call. */
    public static Map<String, String> getJfHeader() {
        Map<String, String> header = new HashMap<>();
        header.put("appCode", PassportHost.appCode);
        return header;
    }

    /** Checks that the token still stands (refresh: whether the passport renews it). */
    public static void auth(Context context, String token, boolean refresh, Callback callback) {
        JSONObject params = new JSONObject();
        params.put("token", token);
        params.put("refresh", refresh);
        post(context, AUTH, params, callback);
    }

    public static void logout(Context context, String token, Callback callback) {
        JSONObject params = new JSONObject();
        params.put("token", token);
        post(context, LOGOUT, params, callback);
    }

    public static void userInfo(Context context, String token, Callback callback) {
        JSONObject params = new JSONObject();
        params.put("token", token);
        post(context, USER_INFO, params, callback);
    }

    /** Logs in with the carrier's one-key result (its uuid, token and operator token). */
    public static void onekeyLoginV2(Context context, String uuid, String token, String opToken, Callback callback) {
        JSONObject params = new JSONObject();
        params.put("uuid", uuid);
        params.put("token", token);
        params.put("opToken", opToken);
        post(context, ONE_KEY_LOGIN_V2, params, callback);
    }

    /** Which human check applies (vType, its token and H5 page), answered to the listener. */
    public static void getVerifyList(Context context, RequestStateListener<VerificationListGateWayBean> listener) {
        post(context, VERIFY_LIST, new JSONObject(), new GateWayRequestCallback<VerificationListGateWayBean>(context, listener,
                new GateWayResponseParser<VerificationListGateWayBean>(VerificationListGateWayBean.class)) {
            @Override
            public void onSuccess(int code, VerificationListGateWayBean result) {
                listener.onSuccess(code, result);
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
                listener.onFailure(error);
            }
        });
    }

    public static void getUserProtocal(Context context, Callback callback) {
        post(context, USER_PROTOCOL, new JSONObject(), callback);
    }

    public static void getPrivateAgreement(Context context, String type, Callback callback) {
        JSONObject params = new JSONObject();
        params.put("type", type);
        post(context, PRIVATE_AGREEMENT, params, callback);
    }

    public static void uploadUnregisterreason(Context context, String version, String reason, Callback callback) {
        JSONObject params = new JSONObject();
        params.put("version", version);
        params.put("reason", reason);
        post(context, UNREGISTER_REASON, params, callback);
    }

    /** Unregisters the logged-in account; vcode is the code sent to the phone, null without one. */
    public static void userUnregister(Context context, String phone, String vcode, String version, String reason, Callback callback) {
        JSONObject params = new JSONObject();
        params.put("phone", phone);
        params.put("vcode", vcode);
        params.put("version", version);
        params.put("reason", reason);
        post(context, UNREGISTER, params, callback);
    }

    /** Asks for a code (of the given type) after a passed human check. */
    public static void aliVerifyCode(Context context, String phone, String email, String ticket, String scenario,
                                     String verifyResult, String imgCodeId, int type,
                                     RequestStateListener<VerificationCodeGateWayBean> listener) {
        JSONObject params = new JSONObject();
        params.put("phone", phone);
        params.put("email", email);
        params.put("ticket", ticket);
        params.put("scenario", scenario);
        params.put("verifyResult", verifyResult);
        params.put("imgCodeId", imgCodeId);
        params.put("type", type);
        post(context, ALI_VERIFY_CODE, params, new GateWayRequestCallback<VerificationCodeGateWayBean>(context, listener,
                new GateWayResponseParser<VerificationCodeGateWayBean>(VerificationCodeGateWayBean.class)) {
            @Override
            public void onSuccess(int code, VerificationCodeGateWayBean result) {
                listener.onSuccess(code, result);
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
                listener.onFailure(error);
            }
        });
    }

    /** Asks for a code of the given type, with the image code when the passport asked for one. */
    public static void verifyCodeGetV2(Context context, String phone, String email, int type, String imgCodeId,
                                       String imgVcode, Callback callback) {
        JSONObject params = new JSONObject();
        params.put("phone", phone);
        params.put("email", email);
        params.put("type", type);
        params.put("imgCodeId", imgCodeId);
        params.put("imgVcode", imgVcode);
        post(context, VERIFY_CODE_V2, params, callback);
    }

    /** Sets a new password, confirmed by the code sent to the phone or the email. */
    public static void modifyPassword(Context context, String phone, String email, String vcode, String password,
                                      Callback callback) {
        JSONObject params = new JSONObject();
        params.put("phone", phone);
        params.put("email", email);
        params.put("vcode", vcode);
        params.put("password", password);
        post(context, MODIFY_PASSWORD, params, callback);
    }

    /**
     * Binds (or changes) the account's phone or email, confirmed by the code sent to it; type is
     * the code's type (3 bind a phone, 4 bind an email, 7 change the phone, 8 change the email).
     */
    public static void bindPhoneMail(Context context, int type, String account, String vcode, Callback callback) {
        JSONObject params = new JSONObject();
        params.put("type", type);
        params.put("account", account);
        params.put("vcode", vcode);
        post(context, BIND_PHONE_MAIL, params, callback);
    }

    public static void setUsername(Context context, String username, Callback callback) {
        JSONObject params = new JSONObject();
        params.put("username", username);
        post(context, SET_USERNAME, params, callback);
    }

    /** The picture of the image code of the given id. */
    public static void verifyImgCodeGet(Context context, String imgCodeId, Callback callback) {
        HttpUtil.get(url(IMG_CODE))
                .tag(context)
                .headers(headers(context))
                .addParam("imgCodeId", imgCodeId)
                .enqueue(callback);
    }

    private static String url(String path) {
        return PassportHost.baseUrl + "/" + PassportHost.appCode + path;
    }

    /** The gateway headers, the jf header and the stored token; the gateway's own win on clashes. */
    private static Map<String, String> headers(Context context) {
        Map<String, String> header = new HashMap<>(getJfHeader());
        String token = LoginHelper.getToken(context);
        if (token != null) {
            header.put("token", token);
        }
        header.putAll(RequestUtil.getHeader(context));
        return header;
    }

    private static void post(Context context, String path, JSONObject params, Callback callback) {
        HttpUtil.post(url(path))
                .tag(context)
                .headers(headers(context))
                .setBodyString(JSON_TYPE, GateWayConfig.getGateWayParam(params))
                .enqueue(callback);
    }
}
