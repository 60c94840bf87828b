/*
 * Two deprecated static entry points pass a URL, fastjson params and an OkHttp callback to
 * GateWayService, one to its gateway request and one to its non-gateway request. Each call is
 * wrapped like ManagerRequest's: a JoinPoint built from a static part prepared at class load and a
 * closure holding the arguments go to TraceAspect's around advice. Any Throwable the advice raises
 * is rethrown unchanged.
 */
package com.zaldevex.android.manager.net;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.zaldevex.TraceAspect;

import okhttp3.Callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>Okhttp请求类</p>
 */

public class OkServeService {

    /**
     * Declared before the static block so their = null initializers run first and do not overwrite
     * what initJoinPoints assigns.
     */
    private static JoinPoint.StaticPart requestGateWayServiceJoinPoint = null;
    private static JoinPoint.StaticPart requestNoGateWayServiceJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Passes context, url, params and callback unchanged to GateWayService.requestGateWayService.
     */
    static final void sendGateWayRequest(Context context, String url, JSONObject params, Callback callback, JoinPoint point) {
        GateWayService.requestGateWayService(context, url, params, callback);
    }

    /**
     * 网关服务
     *
     * @param url      请求地址
     * @param params   请求参数
     * @param callback 请求回调
     */
    @Deprecated
    public static void requestGateWayService(Context context, String url, JSONObject params, Callback callback) {
        try {
            JoinPoint point = Factory.makeJP(requestGateWayServiceJoinPoint, null, null, new Object[]{context, url, params, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            // The closure state holds context, url, params, callback and join point in that order.
            Object[] closureState = {context, url, params, callback, point};
            aspect.around(new SendRequestClosure(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same as sendGateWayRequest, but it targets requestNoGateWayService.
     */
    static final void sendNoGateWayRequest(Context context, String url, JSONObject params, Callback callback, JoinPoint point) {
        GateWayService.requestNoGateWayService(context, url, params, callback);
    }

    /**
     * 非网关服务
     *
     * @param url      请求地址
     * @param params   请求参数
     * @param callback 请求回调
     */
    @Deprecated
    public static void requestNoGateWayService(Context context, String url, JSONObject params, Callback callback) {
        try {
            JoinPoint point = Factory.makeJP(requestNoGateWayServiceJoinPoint, null, null, new Object[]{context, url, params, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureState = {context, url, params, callback, point};
            // Same state layout as requestGateWayService, wrapped in SendRequestAltClosure
            // instead.
            aspect.around(new SendRequestAltClosure(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // AspectJ 织入所需的连接点静态信息
    private static void initJoinPoints() {
        Factory factory = new Factory("OkServeService.java", OkServeService.class);
        requestGateWayServiceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "requestGateWayService", "com.zaldevex.android.manager.net.OkServeService", "android.content.Context:java.lang.String:com.alibaba.fastjson.JSONObject:okhttp3.Callback", "context:url:params:callback", "", "void"), 26);
        requestNoGateWayServiceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "requestNoGateWayService", "com.zaldevex.android.manager.net.OkServeService", "android.content.Context:java.lang.String:com.alibaba.fastjson.JSONObject:okhttp3.Callback", "context:url:params:callback", "", "void"), 31);
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves unchanged; the return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
