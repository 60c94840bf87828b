/*
 * Sends staff-notice, clipboard-box, app-id, version and QR-login requests: each send method
 * builds a fastjson body, partly from UserPreferences, and posts it through GateWayService to a
 * path under ApiUrls.toreadUrl, leaving the response to the callback. No public method calls its
 * send method directly. Each one builds a JoinPoint from a static part prepared at class load,
 * wraps its arguments in a closure and hands both to TraceAspect's around advice, which reaches
 * the send method through the closure's run. Throwables from the advice escape unwrapped.
 */
package com.zaldevex.android.manager.net;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.DeviceUtils;
import com.jaltero.baselibrary.utils.RequestParamUtils;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.BaseCallback;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.CasAccessToken;
import com.zaldevex.android.manager.bean.ClipboardBoxBean;
import com.zaldevex.android.manager.bean.CommonAppId;
import com.zaldevex.android.manager.bean.CommonAppVersion;
import com.zaldevex.android.manager.bean.StaffCarefulInfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ManagerRequest {

    /**
     * One static part per public request method. These declarations must stay above the static
     * block, because static initializers run in text order and a later = null would wipe what
     * initJoinPoints sets.
     */
    private static JoinPoint.StaticPart getStaffCarefulInfoJoinPoint = null;
    private static JoinPoint.StaticPart closeStaffCarefulInfoJoinPoint = null;
    private static JoinPoint.StaticPart entryClickJoinPoint = null;
    private static JoinPoint.StaticPart getClipboardBoxByCodeJoinPoint = null;
    private static JoinPoint.StaticPart checkCommonAppIdJoinPoint = null;
    private static JoinPoint.StaticPart checkAppVersionJoinPoint = null;
    private static JoinPoint.StaticPart requestAccessTokenJoinPoint = null;
    private static JoinPoint.StaticPart authLoginActionJoinPoint = null;

    static {
        // Runs once when the class is initialized, so every static part is set before any public
        // method builds a join point from it.
        initJoinPoints();
    }

    // AspectJ 织入所需的连接点静态信息
    private static void initJoinPoints() {
        // The factory records the source file name and the class that every static part made from
        // it reports.
        Factory factory = new Factory("ManagerRequest.java", ManagerRequest.class);
        // Each static part describes one public method as a method-execution join point: its name,
        // declaring class, colon-separated parameter types and names, no exceptions, and a void
        // return.
        getStaffCarefulInfoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getStaffCarefulInfo", "com.zaldevex.android.manager.net.ManagerRequest", "android.content.Context:com.gallera.commonlib.net.callback.CommonCallback", "context:callback", "", "void"), 27);
        closeStaffCarefulInfoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "closeStaffCarefulInfo", "com.zaldevex.android.manager.net.ManagerRequest", "android.content.Context:java.lang.String:com.gallera.commonlib.net.callback.CommonCallback", "context:welType:callback", "", "void"), 33);
        entryClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "entryClick", "com.zaldevex.android.manager.net.ManagerRequest", "android.content.Context:com.gallera.commonlib.net.callback.CommonCallback", "context:callback", "", "void"), 41);
        getClipboardBoxByCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getClipboardBoxByCode", "com.zaldevex.android.manager.net.ManagerRequest", "android.content.Context:java.lang.String:com.gallera.commonlib.net.callback.CommonCallback", "context:houseSourceCode:callback", "", "void"), 47);
        checkCommonAppIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkCommonAppId", "com.zaldevex.android.manager.net.ManagerRequest", "android.content.Context:com.gallera.commonlib.net.callback.OkCallback", "context:callback", "", "void"), 53);
        checkAppVersionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkAppVersion", "com.zaldevex.android.manager.net.ManagerRequest", "android.content.Context:boolean:com.gallera.commonlib.net.callback.OkCallback", "context:isOldVersion:callback", "", "void"), 60);
        requestAccessTokenJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "requestAccessToken", "com.zaldevex.android.manager.net.ManagerRequest", "android.content.Context:java.lang.String:com.gallera.commonlib.net.callback.CommonCallback", "context:msgId:callback", "", "void"), 69);
        authLoginActionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "authLoginAction", "com.zaldevex.android.manager.net.ManagerRequest", "android.content.Context:java.lang.String:com.gallera.commonlib.net.callback.CommonCallback", "context:accessToken:callback", "", "void"), 76);
    }

    /**
     * Reached from StaffCarefulInfoClosure.run once the advice proceeds; the body holds only
     * empCode, taken from the stored user account.
     */
    static final void sendStaffCarefulInfo(Context context, BaseCallback callback, JoinPoint point) {
        JSONObject object = new JSONObject();
        object.put("empCode", UserPreferences.getUser_account());

        // The endpoint is the base URL with the path appended as is, so the base must supply any
        // separator; results and failures go to the callback.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "ehr-app/api/emp/careful/info", object, callback);
    }

    /**
     * 获取员工注意事项
     */
    public static void getStaffCarefulInfo(Context context, BaseCallback<StaffCarefulInfoBean> callback) {
        try {
            // The method is static, so both this and target are null; the two-argument makeJP
            // overload takes context and callback directly, while the three-argument methods use
            // the Object[] form.
            JoinPoint point = Factory.makeJP(getStaffCarefulInfoJoinPoint, null, null, context, callback);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order must match StaffCarefulInfoClosure.run: context at 0, callback at 1, join
            // point at 2.
            Object[] closureState = {context, callback, point};
            // The advice decides whether and when to proceed; proceeding runs the closure, which
            // calls sendStaffCarefulInfo with the captured values, so if the advice never proceeds
            // no request is sent.
            aspect.around(new StaffCarefulInfoClosure(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // The around advice is declared to throw Throwable; rethrow passes it on unchanged, so
            // this method needs no throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Same body as sendStaffCarefulInfo plus welType, passed through unchanged from
     * closeStaffCarefulInfo.
     */
    static final void sendCloseStaffCarefulInfo(Context context, String welType, BaseCallback callback, JoinPoint point) {
        JSONObject object = new JSONObject();
        object.put("empCode", UserPreferences.getUser_account());
        object.put("welType", welType);

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "ehr-app/api/emp/careful/close", object, callback);
    }

    /**
     * 关闭员工注意事项
     */
    public static void closeStaffCarefulInfo(Context context, String welType, BaseCallback<String> callback) {
        try {
            // With three arguments the Object[] overload is used, in the same order as the
            // parameter names listed in closeStaffCarefulInfoJoinPoint.
            JoinPoint point = Factory.makeJP(closeStaffCarefulInfoJoinPoint, null, null, new Object[]{context, welType, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            // CloseStaffCarefulInfoClosure reads these back as context, welType, callback, join
            // point.
            Object[] closureState = {context, welType, callback, point};
            aspect.around(new CloseStaffCarefulInfoClosure(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void sendEntryClick(Context context, BaseCallback callback, JoinPoint point) {
        JSONObject object = new JSONObject();
        object.put("empCode", UserPreferences.getUser_account());

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "ehr-app/api/emp/careful/entry/click", object, callback);
    }

    /**
     * 上报员工注意事项入口点击
     */
    public static void entryClick(Context context, BaseCallback<String> callback) {
        try {
            JoinPoint point = Factory.makeJP(entryClickJoinPoint, null, null, context, callback);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureState = {context, callback, point};
            aspect.around(new EntryClickClosure(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Unlike the staff requests, the body carries no user data, only the houseSourceCode given by
     * the caller.
     */
    static final void sendClipboardBoxQuery(Context context, String houseSourceCode, BaseCallback callback, JoinPoint point) {
        JSONObject object = new JSONObject();
        object.put("houseSourceCode", houseSourceCode);

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/house/getClipboardBoxByHouseSourceCode", object, callback);
    }

    /**
     * 根据房源编码查询 ClipboardBox
     */
    public static void getClipboardBoxByCode(Context context, String houseSourceCode, BaseCallback<ClipboardBoxBean> callback) {
        try {
            JoinPoint point = Factory.makeJP(getClipboardBoxByCodeJoinPoint, null, null, new Object[]{context, houseSourceCode, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureState = {context, houseSourceCode, callback, point};
            aspect.around(new ClipboardBoxClosure(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void sendCommonAppIdCreate(Context context, BaseCallback callback, JoinPoint point) {
        JSONObject object = new JSONObject();
        // appType goes as the string "1", not as a number, alongside the device IMEI read through
        // DeviceUtils.
        object.put("appType", String.valueOf(1));
        object.put("imei", DeviceUtils.getIMEI(context));

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "AppCommon/customer/createAppId", object, callback);
    }

    /**
     * 检查或创建设备 appId
     */
    public static void checkCommonAppId(Context context, BaseCallback<CommonAppId> callback) {
        try {
            JoinPoint point = Factory.makeJP(checkCommonAppIdJoinPoint, null, null, context, callback);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureState = {context, callback, point};
            aspect.around(new CommonAppIdClosure(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void sendLatestVersionQuery(Context context, boolean isOldVersion, BaseCallback callback, JoinPoint point) {
        JSONObject object = new JSONObject();
        object.put("appId", UserPreferences.getAppid());
        object.put("appType", String.valueOf(1));
        object.put("osType", String.valueOf(2));
        // versionInt is sent as a string. With getVersionInt returning 120, isOldVersion true
        // sends "119" and false sends "120"; osType is likewise the string "2".
        object.put("versionInt", String.valueOf(isOldVersion ? (RequestParamUtils.getVersionInt(context) - 1) : RequestParamUtils.getVersionInt(context)));

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "AppCommon/customer/getLatestVersion", object, callback);
    }

    /**
     * 检查最新版本
     */
    public static void checkAppVersion(final Context context, final boolean isOldVersion, BaseCallback<CommonAppVersion> callback) {
        try {
            // The boolean is boxed with Conversions.booleanObject because join point args and
            // closure state are Object arrays; AppVersionClosure unboxes it with booleanValue.
            JoinPoint point = Factory.makeJP(checkAppVersionJoinPoint, null, null, new Object[]{context, Conversions.booleanObject(isOldVersion), callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureState = {context, Conversions.booleanObject(isOldVersion), callback, point};
            aspect.around(new AppVersionClosure(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reached through QrScanClosure from requestAccessToken. userName comes from the stored user
     * email, not the account used by the staff requests, and msgId is sent as given.
     */
    static final void sendQrScan(Context context, String msgId, BaseCallback callback, JoinPoint point) {
        JSONObject params = new JSONObject();
        params.put("userName", UserPreferences.getUserEmail());
        params.put("msgId", msgId);

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "cas/CAS/api/api/qrcode/scan", params, callback);
    }

    /**
     * 二维码扫码登录（第一步）
     */
    public static void requestAccessToken(Context context, String msgId, BaseCallback<CasAccessToken> callback) {
        try {
            JoinPoint point = Factory.makeJP(requestAccessTokenJoinPoint, null, null, new Object[]{context, msgId, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureState = {context, msgId, callback, point};
            // QrScanClosure reads context, msgId, callback and join point in this order and calls
            // sendQrScan.
            aspect.around(new QrScanClosure(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 二维码扫码登录（第二步）
     */
    public static void authLoginAction(Context context, String accessToken, BaseCallback<String> callback) {
        try {
            JoinPoint point = Factory.makeJP(authLoginActionJoinPoint, null, null, new Object[]{context, accessToken, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureState = {context, accessToken, callback, point};
            // QrLoginClosure calls sendQrLogin with these values, read in this order.
            aspect.around(new QrLoginClosure(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Uses the same stored user email as sendQrScan, here paired with the access token given to
     * authLoginAction.
     */
    static final void sendQrLogin(Context context, String accessToken, BaseCallback callback, JoinPoint point) {
        JSONObject params = new JSONObject();
        params.put("userName", UserPreferences.getUserEmail());
        params.put("accessToken", accessToken);

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "cas/CAS/api/api/qrcode/login", params, callback);
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. At call sites T is
        // inferred as an unchecked type, and the RuntimeException return type lets callers write
        // throw rethrow(...) so the method visibly ends there.
        throw (T) thrown;
    }
}
