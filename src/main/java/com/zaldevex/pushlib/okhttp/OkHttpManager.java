/*
 * Sends a push client's token binding, token unbinding, delivery and read receipts and topic
 * lookups to HTTP endpoints over one shared OkHttp client. Each public entry point (bindToken,
 * unBindToken, sendReceiptState, getTopics) packs its arguments into a join point and a closure
 * for TraceAspect.around, and the static method taking the same values plus a JoinPoint holds the
 * body. Bindings and receipts go through dispatchRequest, where type 3 takes the form post without
 * the gateway and any other type the encrypted JSON post; topics use a GET with query parameters.
 * Replies arrive on OkHttp threads and are posted to the caller's ResultCallback on the main
 * looper, and the bind and unbind callbacks reschedule themselves after failure. The singleton
 * keeps the Context of the first getInstance call, and the URL set follows the static debug flag
 * at construction and setDebug afterwards.
 */
package com.zaldevex.pushlib.okhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.zaldevex.TraceAspect;
import com.zaldevex.pushlib.bean.PushBinding;
import com.zaldevex.pushlib.controller.PushController;
import com.zaldevex.pushlib.core.PushChannel;
import com.zaldevex.pushlib.core.PushConfig;
import com.zaldevex.pushlib.core.ReceiptState;
import com.zaldevex.pushlib.callback2.ResultCallback;
import com.zaldevex.pushlib.interceptor.ZaldeVexHttpInterceptor;
import com.zaldevex.pushlib.threading.MD5Utils;
import com.zaldevex.pushlib.threading.SharedPrefUtil;
import com.zaldevex.pushlib.threading.ThreadUtil;
import com.zaldevex.pushlib.crypto.DESEncrypt;
import com.zaldevex.pushlib.threading.parser.ResponseParser;
import com.zaldevex.ziroombi.okhttp3.OkHttp3Aspect;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * One instance per process, reached through getInstance; its URL fields change with setDebug,
 * while context, handler and client stay fixed for its lifetime.
 */
public class OkHttpManager {

    /**
     * Filled lazily by createInstance under double-checked locking; volatile so a thread that
     * reads a non-null value also sees the manager's fields fully assigned.
     */
    private static volatile OkHttpManager instance = null;
    /**
     * Static, so the constructor reads whatever value it holds when the single instance is first
     * built; set it before the first getInstance call to start on the test URLs, or call setDebug
     * later, which also writes it.
     */
    public static boolean debug = false;

    private final String bindUrlDev = "http://bind.dev.example/push/api/push/client/bind";
    private final String bindUrlTest = "http://bind.test.example/push/api/push/client/bind";
    private final String bindUrlQa = "http://bind.qa.example/push/api/push/client/bind";
    private final String bindUrlProd = "https://bind.prod.example/push/api/push/client/bind";
    /**
     * Test or prod bind URL, chosen by debug; doBindToken reads it at dispatch time, so a setDebug
     * call affects only binds issued afterwards.
     */
    private String bindUrl;

    private final String unBindUrlDev = "http://bind.dev.example/push/api/push/client/unbind";
    private final String unBindUrlTest = "http://bind.test.example/push/api/push/client/unbind";
    private final String unBindUrlQa = "http://bind.qa.example/push/api/push/client/unbind";
    private final String unBindUrlProd = "https://bind.prod.example/push/api/push/client/unbind";
    /**
     * Test or prod unbind URL, read by doUnBindToken, including each unbind retry.
     */
    private String unBindUrl;

    private final String receiptUrlDev = "http://feedback.kt.example/api/push/app/feedback/receive";
    private final String receiptUrlTest = "http://feedback.kt.example/api/push/app/feedback/receive";
    private final String receiptUrlQa = "http://feedback.kt.example/api/push/app/feedback/receive";
    private final String receiptUrlProd = "https://feedback.prod.example/api/push/app/feedback/receive";
    /**
     * Target of ReceiptState.RECEIVED receipts in sendReceipt.
     */
    private String receiptUrl;

    private final String readUrlDev = "http://feedback.kt.example/api/push/app/feedback/read";
    private final String readUrlTest = "http://feedback.kt.example/api/push/app/feedback/read";
    private final String readUrlQa = "http://feedback.kt.example/api/push/app/feedback/read";
    private final String readUrlProd = "https://feedback.prod.example/api/push/app/feedback/read";
    /**
     * Target of every receipt state other than RECEIVED in sendReceipt.
     */
    private String readUrl;

    private final String topicsUrlKt = "http://topics.kt.example/mqtt/api/getUserTopics";
    private final String topicsUrlUat = "http://topics.uat.example/mqtt/api/getUserTopics";
    private final String topicsUrlKp = "http://topics.kp.example/mqtt/api/getUserTopics";
    /**
     * topicsUrlKt when debug is true, topicsUrlKp when false; read by fetchTopics for the GET
     * lookup.
     */
    private String topicsUrl;

    /**
     * Context from the first getInstance call; later calls pass a context that is ignored. Used
     * for stored push info and for the device id header.
     */
    private final Context context;
    /**
     * Bound to the main looper, so every ResultCallback this class invokes runs on the main thread
     * whatever thread OkHttp reports on.
     */
    private final Handler handler;
    /**
     * Built once in the constructor and shared by all requests, so the timeouts and the
     * interceptor apply to every call this manager makes.
     */
    private final OkHttpClient client;

    /**
     * Each static part is created once in initJoinPoints and combined with per-call this, target
     * and arguments by Factory.makeJP in the matching wrapper method.
     */
    private static JoinPoint.StaticPart buildClientJoinPoint = null;                                //构建okhttpClient
    private static JoinPoint.StaticPart getInstanceJoinPoint = null;                                //获取okhttpManager的实例
    private static JoinPoint.StaticPart sendReceiptStateJoinPoint = null;                           //发送回执的状态
    private static JoinPoint.StaticPart bindTokenJoinPoint = null;                                  //Token绑定别名
    private static JoinPoint.StaticPart unBindTokenJoinPoint = null;                                //Token解绑
    /**
     * The four undescribed static parts back dispatchRequest, dispatchPost,
     * dispatchPostWithoutGateway and dispatchGetWithoutGateway, in that order.
     */
    private static JoinPoint.StaticPart requestAsynJoinPoint = null;
    private static JoinPoint.StaticPart requestPostByAsyncJoinPoint = null;
    private static JoinPoint.StaticPart requestPostByAsyncWithoutGatewayJoinPoint = null;
    private static JoinPoint.StaticPart requestGetByAsyncWithoutGatewayJoinPoint = null;
    private static JoinPoint.StaticPart getImeiJoinPoint = null;                                    //通过context获取Imei
    private static JoinPoint.StaticPart getTopicsJoinPoint = null;                                  //获取topic
    static JoinPoint.StaticPart getContextJoinPoint = null;                                         //通过对象获取Context
    static JoinPoint.StaticPart getHandlerJoinPoint = null;                                         //通过对象获取Handler

    static {
        // Runs when the class loads, before any constructor or wrapper can pass these static parts
        // to Factory.makeJP; without it each would still be null.
        initJoinPoints();
    }


    /**
     * Private; only createInstance calls it, inside the class lock.
     */
    private OkHttpManager(Context context) {
        // The URLs follow the static debug value at this moment: true picks the Test bind, unbind,
        // read and receipt URLs plus topicsUrlKt, false picks the Prod ones plus topicsUrlKp, the
        // same choice setDebug makes.
        bindUrl = debug ? bindUrlTest : bindUrlProd;
        unBindUrl = debug ? unBindUrlTest : unBindUrlProd;
        readUrl = debug ? readUrlTest : readUrlProd;
        receiptUrl = debug ? receiptUrlTest : receiptUrlProd;
        topicsUrl = debug ? topicsUrlKt : topicsUrlKp;

        this.context = context;
        // Main-looper handler, so results that OkHttp delivers on its worker threads are handed to
        // callbacks on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());

        try {
            // Connect, read and write each time out after 5000 ms, that is 5 seconds, and every
            // request made by this client passes through ZaldeVexHttpInterceptor.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()                              //创建client构造对象
                    .connectTimeout(5000, TimeUnit.MILLISECONDS)                                //设置连接超时时间为5秒
                    .readTimeout(5000, TimeUnit.MILLISECONDS)                                   //设置读超时时间为5秒
                    .writeTimeout(5000, TimeUnit.MILLISECONDS)                                  //设置写超时时间为5秒
                    .addInterceptor(new ZaldeVexHttpInterceptor());

            // The build is run through OkHttp3Aspect.aroundBuild with a join point carrying this
            // manager and the builder; buildClient, which takes the same three values, holds the
            // plain builder.build() call.
            JoinPoint joinPoint = Factory.makeJP(buildClientJoinPoint, this, builder);             //创建builder执行的JoinPoint
            this.client = (OkHttpClient) OkHttp3Aspect.aspectOf().aroundBuild(
                    new BuildClientClosure(new Object[]{this, builder, joinPoint}).linkClosureAndJoinPoint(4112));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect threw, unwrapped; writing it as a throw also lets the
            // compiler see that client is assigned on every path that completes normally.
            throw rethrow(throwable);
        }

    }


    /**
     * Only the builder is used; it already carries the timeouts and interceptor set in the
     * constructor.
     */
    static final OkHttpClient buildClient(OkHttpManager instance, OkHttpClient.Builder builder, JoinPoint joinPoint) {
        return builder.build();
    }

    /**
     * 双重检查创建单例
     */
    /** Body of the accessor access$000 (getContextJoinPoint), run by FindClosure. */
    static final Context getContext(OkHttpManager instance, JoinPoint joinPoint) {
        return instance.context;
    }

    /** Body of the accessor access$100 (getHandlerJoinPoint), run by LoadClosure. */
    static final Handler getHandler(OkHttpManager instance, JoinPoint joinPoint) {
        return instance.handler;
    }

    /**
     * Double-checked locking: the first null test skips the lock once the manager exists, and the
     * second, inside the lock, stops two threads that both saw null from building two managers.
     * The context of the winning call is kept; the join point is unused.
     */
    static final OkHttpManager createInstance(Context context, JoinPoint joinPoint) {
        if (instance == null) {
            synchronized (OkHttpManager.class) {
                if (instance == null) {
                    instance = new OkHttpManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取OkHttpManager单例
     */
    public static OkHttpManager getInstance(Context context){                                             //获取OkHttpManager的单例, 使用静态方法
        try {
            // The join point has no this or target, only the context argument; the value
            // TraceAspect.around returns is cast to OkHttpManager, and createInstance, which takes
            // the same context plus the join point, holds the lookup.
            JoinPoint joinPoint = Factory.makeJP(getInstanceJoinPoint, null, null, context);
            return (OkHttpManager) TraceAspect.aspectOf().around(
                    new ContextFindClosure(new Object[]{context, joinPoint}).linkClosureAndJoinPoint(
                            65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    public void setDebug(boolean isDebug) {
        // Writes the static flag as well, then re-selects all five URLs exactly as the constructor
        // does; requests already enqueued keep the URL they were built with.
        debug = isDebug;
        if (debug) {
            bindUrl = bindUrlTest;
            unBindUrl = unBindUrlTest;
            readUrl = readUrlTest;
            receiptUrl = receiptUrlTest;
            topicsUrl = topicsUrlKt;
        } else {
            bindUrl = bindUrlProd;
            unBindUrl = unBindUrlProd;
            readUrl = readUrlProd;
            receiptUrl = receiptUrlProd;
            topicsUrl = topicsUrlKp;
        }
    }

    static final void sendReceipt(OkHttpManager instance, PushChannel pushChannel, String msgId,
                                  ReceiptState state, JoinPoint joinPoint) {
        // Both branches build the same signed payload and use request type 3; only
        // ReceiptState.RECEIVED goes to receiptUrl with ReceivedReceiptCallback, and every other
        // state goes to readUrl with ReadReceiptCallback.
        if (state == ReceiptState.RECEIVED) {//回执已收到
            Logger.e("发送回执: " + state.name() + " msgId: " + msgId);
            HashMap<String, Object> params = new HashMap<>();
            // Stored binding is read on each receipt, so the alias sent is the one most recently
            // saved, for example by BindTokenCallback.
            PushBinding pushBinding = SharedPrefUtil.getPushInfo(instance.context);
            params.put("msgId", msgId);
            params.put("platform", "android");
            params.put("channel", pushChannel.getPlatform());
            params.put("alias", pushBinding.getAlias());
            // Milliseconds timestamp, so two receipts for the same msgId serialize to different
            // text and therefore get different authStr values.
            params.put("timestamp", System.currentTimeMillis());

            String paramStr = JSON.toJSONString(params);
            // authStr is the MD5 of the JSON text with a fixed suffix appended; the read branch
            // below appends the same suffix.
            String authStr = MD5Utils.md5(paramStr + "cm9vdDp4O");
            HashMap<String, String> paramsMap = new HashMap<>();
            // data is serialized again from the same unchanged map, so it equals paramStr and
            // matches the text that was hashed.
            paramsMap.put("data", JSON.toJSONString(params));
            // Only the last 8 characters of the digest are sent; for a 32-character hex digest
            // that is substring(24).
            paramsMap.put("authStr", authStr.substring(authStr.length() - 8));

            // Type 3 selects the path without the gateway; the keys data and authStr set here are
            // the ones sendFormPost reads, posting authStr under the form name p.
            instance.dispatchRequest(instance.receiptUrl, 3, paramsMap, new ReceivedReceiptCallback(instance));
        } else {//已读回执
            // Same payload, suffix and 8-character signature as the RECEIVED branch; only the URL
            // and the callback differ.
            Logger.e("发送回执: " + state.name() + " msgId: " + msgId);
            HashMap<String, Object> params = new HashMap<>();                                      //存放关键字的Map集合
            PushBinding pushBinding = SharedPrefUtil.getPushInfo(instance.context);               //从SP中获取当前用户的推送绑定信息
            params.put("msgId", msgId);
            params.put("platform", "android");
            params.put("channel", pushChannel.getPlatform());
            params.put("alias", pushBinding.getAlias());
            params.put("timestamp", System.currentTimeMillis());
            String paramStr = JSON.toJSONString(params);
            String authStr = MD5Utils.md5(paramStr + "cm9vdDp4O");
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("data", JSON.toJSONString(params));
            paramsMap.put("authStr", authStr.substring(authStr.length() - 8));

            // ReadReceiptCallback only logs the outcome, so a failed read receipt is not resent.
            instance.dispatchRequest(instance.readUrl, 3, paramsMap, new ReadReceiptCallback(instance));

        }

    }

    public void sendReceiptState(PushChannel pushChannel, String msgId, ReceiptState state) {
        try {
            // The join point carries this as both this and target plus the three arguments;
            // sendReceipt, which takes the same values plus the join point, holds the body.
            JoinPoint joinPoint = Factory.makeJP(sendReceiptStateJoinPoint, this, this, new Object[]{pushChannel, msgId, state});
            TraceAspect.aspectOf().around(
                    new SendRequestClosure(new Object[]{this, pushChannel, msgId, state, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void doBindToken(OkHttpManager instance, PushChannel pushChannel, JoinPoint joinPoint) {
        // The binding object read here is passed to BindTokenCallback, which writes it back to
        // storage on every outcome.
        final PushBinding pushInfo = SharedPrefUtil.getPushInfo(instance.context);                      //从SharePreference里读取pushBinding
        HashMap bindParams = new HashMap();
        bindParams.put("platform", pushChannel.getPlatform());
        bindParams.put("app", instance.getAppName());
        bindParams.put("token", pushChannel.getResgisterId());
        bindParams.put("alias", pushInfo.getAlias());
        // isReady is a Boolean, not a String, so this map is left raw rather than HashMap<String,
        // String>.
        bindParams.put("isReady", true);
        // Type 2 is not 3, so routeRequest sends it through dispatchPost, the gateway path.
        instance.dispatchRequest(instance.bindUrl, 2, bindParams, new BindTokenCallback(instance, pushInfo, pushChannel));
    }

    /**
     * Also the target of both bind retry tasks, so each retry rereads the stored binding and
     * builds a fresh BindTokenCallback.
     */
    public void bindToken(final PushChannel pushChannel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindTokenJoinPoint, this, this, pushChannel);
            TraceAspect.aspectOf().around(
                    new HandleResponseClosure(new Object[]{this, pushChannel, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private String getAppName() {
        // TextUtils.isEmpty is true for null and for an empty string, so either gives UNKNOWN;
        // otherwise the configured name is read a second time and returned.
        return TextUtils.isEmpty(PushConfig.getInstance().getAPP_PUSH_NAME()) ? "UNKNOWN" : PushConfig.getInstance().getAPP_PUSH_NAME();
    }

    static final void doUnBindToken(OkHttpManager instance, PushChannel pushChannel, JoinPoint joinPoint) {
        // Unlike binding, no alias and no stored data are sent; token, platform and app name
        // identify the registration to remove.
        HashMap<String, String> unBindParams = new HashMap<>();
        unBindParams.put("token", pushChannel.getResgisterId());
        unBindParams.put("platform", pushChannel.getPlatform());
        unBindParams.put("app", instance.getAppName());

        // Type 2, the gateway path; UnBindTokenCallback clears stored user info on success and
        // reissues the unbind on failure.
        instance.dispatchRequest(instance.unBindUrl, 2, unBindParams, new UnBindTokenCallback(instance, pushChannel));
    }

    /**
     * Also called by UnBindRetryTask, so a failed unbind is reissued with the same PushChannel.
     */
    public void unBindToken(final PushChannel pushChannel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(unBindTokenJoinPoint, this, this, pushChannel);
            TraceAspect.aspectOf().around(
                    new ProcessResponseClosure(new Object[]{this, pushChannel, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 根据请求类型分发请求
     */
    private void dispatchRequest(String url, int requestType, HashMap<String, String> paramsMap,
                                 ResultCallback callback) {
        try {
            // requestType is boxed with Conversions.intObject because the join point's argument
            // array holds objects; routeRequest receives the same values and picks the path.
            JoinPoint joinPoint = Factory.makeJP(requestAsynJoinPoint, this, this,
                    new Object[]{url, Conversions.intObject(requestType), paramsMap, callback});
            TraceAspect.aspectOf().around(
                    new StoreParamsClosure(new Object[]{this, url, Conversions.intObject(requestType), paramsMap,
                            callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void routeRequest(OkHttpManager instance, String url, int requestType,
                                   HashMap paramsMap, ResultCallback callback,
                                   JoinPoint joinPoint) {
        // Only 3 selects the path without the gateway; 2 and any other value fall to dispatchPost.
        // Example: sendReceipt passes 3 and reaches dispatchPostWithoutGateway, while doBindToken
        // and doUnBindToken pass 2 and reach dispatchPost.
        if (requestType != 3) {
            instance.dispatchPost(url, paramsMap, callback);
        } else {
            instance.dispatchPostWithoutGateway(url, paramsMap, callback);
        }

    }

    /**
     * Serializes the whole map, DES-encrypts the text and posts it as application/json with imei
     * and uid headers; PostJsonCallback then hands the reply to callback on the main thread.
     */
    static final void sendJsonPost(OkHttpManager instance, String url, HashMap paramsMap,
                                   ResultCallback callback,
                                   JoinPoint joinPoint) {
        try {
            String requestBodyStr = JSON.toJSONString(paramsMap);
            // Logs the plain JSON before encryption, so any alias or token in the map appears in
            // the log.
            Logger.e("OkHttpManager url： " + url + "\n - RequestBody加密前：" + requestBodyStr);
            String encryptJson = DESEncrypt.encrypt(requestBodyStr);                                   //OkHttp请求体内容
            Logger.e("OkHttpManager - RequestBody加密后：" + encryptJson);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"),encryptJson);
            Request.Builder builder = new Request.Builder();
            // getImei can return a fresh random UUID when the device id is empty, so this header
            // may differ between requests from the same device.
            builder.addHeader("imei", OkHttpManager.getImei(instance.context));
            builder.addHeader("uid", SharedPrefUtil.getPushInfo(instance.context).getUid());
            Request request = builder.url(url)
                    .post(body)
                    .build();
            // enqueue returns at once; the outcome arrives later on an OkHttp thread in
            // PostJsonCallback.
            instance.client.newCall(request)                                                           //发送Request
                    .enqueue(new PostJsonCallback(instance, callback));
        } catch (Exception e) {
            // Any exception while serializing, encrypting or building the request ends here, and
            // callback, if present, receives 系统错误 on the main thread, the same text as a network
            // failure.
            e.printStackTrace();
            // Copied to a final local so the anonymous Runnable can capture it.
            final ResultCallback failCallback = callback;
            instance.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (failCallback != null) {
                        failCallback.onFailed("系统错误");
                    }
                }
            });
        }
    }

    /**
     * 通过接口网关发送post请求
     */
    private void dispatchPost(String url, HashMap<String, String> paramsMap,
                              ResultCallback<String> callback) {
        // Gateway path for request types other than 3; the join point carries url, map and
        // callback for TraceAspect.around.
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(requestPostByAsyncJoinPoint, this, this, new Object[]{url, paramsMap, callback});
            TraceAspect.aspectOf().around(
                    new StoreMapClosure(new Object[]{this, url, paramsMap, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    static final void sendFormPost(OkHttpManager instance, String url, HashMap paramsMap, ResultCallback callback, JoinPoint joinPoint) {
        try {
            // The whole map is logged, but only its data and authStr entries are sent below.
            Logger.e("OkHttpManager url： " + url + "\n - RequestBody：" + JSON.toJSONString(paramsMap));
            // Form fields are data and p; p carries the map's authStr entry, the 8-character
            // signature built in sendReceipt.
            FormBody formBody = new FormBody.Builder()                                                //请求参数封装
                    .add("data", (String) paramsMap.get("data"))
                    .add("p", (String) paramsMap.get("authStr"))
                    .build();
            Request.Builder builder = new Request.Builder();
            builder.url(url)
                    .post(formBody);
            // Same imei and uid headers as the JSON path, both read through the stored context.
            builder.addHeader("imei", getImei(instance.context));
            builder.addHeader("uid", SharedPrefUtil.getPushInfo(instance.context).getUid());
            Call call = instance.client.newCall(builder.build());                                  //创建call对象
            // PostFormCallback forwards the reply to callback on the main thread.
            call.enqueue(new PostFormCallback(instance, callback));                                    //使用call.enqueue将Request加入任务队列，等待系统调度

        } catch (Exception e) {
            // A failure before enqueue is only printed; unlike sendJsonPost, callback is not
            // called.
            e.printStackTrace();
        }
    }

    /**
     * 不通过接口网关发送post请求
     */
    private void dispatchPostWithoutGateway(String url, HashMap<String, String> paramsMap,
                                            ResultCallback callback) {
        // Path for request type 3; the join point carries url, map and callback for
        // TraceAspect.around.
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(requestPostByAsyncWithoutGatewayJoinPoint, this,
                            this, new Object[]{url, paramsMap, callback});
            TraceAspect.aspectOf().around(
                    new MergeMapClosure(new Object[]{this, url, paramsMap, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sends no body and no imei or uid headers; every map entry becomes a query parameter.
     */
    static final void sendGetRequest(OkHttpManager instance, String url, HashMap paramsMap, ResultCallback callback, JoinPoint joinPoint) {
        try {
            Logger.e("OkHttpManager - RequestBody：" + JSON.toJSONString(paramsMap));                                //打印请求参数
            Request.Builder builder = new Request.Builder();
            //给请求地址添加请求参数, 使用方法: http://localhost:8080/test?k1=v1&k2=v2
            HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
            // If HttpUrl.parse above got a malformed URL it returned null, newBuilder threw, and
            // control is already in the catch below.
            Set<Map.Entry<String, String>> set = paramsMap.entrySet();
            for (Map.Entry<String, String> entry : set) {
                // addQueryParameter percent-encodes keys and values, and the order follows the
                // HashMap's iteration. Example: topicsUrl with {uid=42} yields
                // .../getUserTopics?uid=42, and a value a b is sent as a%20b.
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            builder.url(urlBuilder.build());
            Request request = builder.build();                                                     //构造Request对象
            Call call = instance.client.newCall(request);                                          //创建call对象
            call.enqueue(new GetCallback(instance, callback));                              //使用call.enqueue将请求加入任务队列，等待系统调度
        } catch (Exception e) {
            // As in sendFormPost, an exception here is only printed and callback receives nothing.
            e.printStackTrace();
        }
    }

    /**
     * 不通过接口网关  发送get请求
     */
    private void dispatchGetWithoutGateway(String url, HashMap<String, String> paramsMap,
                                           ResultCallback callback) {
        // Used by fetchTopics for the topics lookup; the join point carries url, map and callback.
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(requestGetByAsyncWithoutGatewayJoinPoint, this, this, new Object[]{url, paramsMap, callback});
            TraceAspect.aspectOf().around(
                    new ReplaceMapClosure(new Object[]{this, url, paramsMap, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 获取Imei
     */
    public static String getImei(Context context){
        try {
            // Static, so the join point has no this or target; readDeviceId, which takes the
            // context plus the join point, holds the body.
            JoinPoint joinPoint = Factory.makeJP(getImeiJoinPoint , null, null, context);
            return (String) TraceAspect.aspectOf().around(
                    new ContextLookupClosure(new Object[]{context, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String readDeviceId(Context context, JoinPoint joinPoint) {
        // A null context yields an empty string, not a UUID.
        if (context == null) {
            return "";
        } else {
            String imei = "";
            try {
                // Any exception, such as a SecurityException when phone-state permission is
                // missing, leaves imei empty so the fallback below applies.
                imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An empty id, or one beginning with seven zero characters, is replaced by a random
            // 36-character UUID string. The UUID is not stored, so each such call returns a
            // different value. Example: a device reporting 000000000000000 gets a new UUID every
            // time.
            if (TextUtils.isEmpty(imei) || imei.startsWith("0000000")) {
                imei = UUID.randomUUID().toString();
            }
            return imei;
        }

    }

    static final void fetchTopics(OkHttpManager instance, HashMap paramsMap, ResultCallback callback, JoinPoint joinPoint) {
        // Passes the caller's map through unchanged; its entries become the query string of the
        // GET.
        instance.dispatchGetWithoutGateway(instance.topicsUrl, paramsMap, callback);
    }

    public void getTopics(HashMap<String, String> paramsMap, final ResultCallback<String> callback) {
        try {
            // On success the callback receives the raw response body; non-2xx codes or an
            // unreadable body give 获取数据异常, and a network failure gives 系统错误, all on the main
            // thread.
            JoinPoint joinPoint = Factory.makeJP(getTopicsJoinPoint, this, this, paramsMap, callback);
            TraceAspect.aspectOf().around(new PutMapClosure(new Object[]{this, paramsMap, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 将切面中抛出的异常原样抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable leaves unchanged even
        // if it is checked and undeclared. The declared RuntimeException is never returned; it
        // only lets callers write throw rethrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }


    /**
     *  发送请求回执的回调
     */
    static class ReceivedReceiptCallback implements ResultCallback<String> {

        /**
         * Static parts for this class's onSuccess and onFailed wrappers, created by its own
         * initJoinPoints when the class loads.
         */
        private static JoinPoint.StaticPart onSuccessJoinPoint;
        private static JoinPoint.StaticPart onFailedJoinPoint;

        /**
         * Kept so the bodies reached through the aspect receive the manager; the receipt bodies
         * here only log.
         */
        final OkHttpManager manager;

        static {
            initJoinPoints();
        }

        /**
         * The unqualified initJoinPoints() call in this class resolves to this nested method, not
         * the outer one. The signature strings are fixed text read by TraceAspect through the join
         * point, so renaming this class does not change what they say.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("OkHttpManager.java", ReceivedReceiptCallback.class);
            onSuccessJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onSuccess",
                            "com.zaldevex.pushlib.okhttp.OkHttpManager$1", "java.lang.String",
                            "result", "", "void"), 190);
            onFailedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onFailed",
                            "com.zaldevex.pushlib.okhttp.OkHttpManager$1", "java.lang.String",
                            "errorMsg", "", "void"), 195);
        }

        ReceivedReceiptCallback(OkHttpManager manager) {
            this.manager = manager;
        }

        static final void reportSuccess(ReceivedReceiptCallback instance, String result,
                                        JoinPoint joinPoint) {
            // Only logs; result is the body delivered for a 2xx reply, and its content is not
            // checked.
            Logger.e("回执发送成功 result: " + result);
        }

        @Override
        public void onSuccess(String result) {
            try {
                // reportSuccess, which takes this, result and the join point, holds the body run
                // through TraceAspect.around.
                JoinPoint joinPoint = Factory.makeJP(onSuccessJoinPoint, this, this, result);
                TraceAspect.aspectOf().around(
                        new RemoveHeadersClosure(new Object[]{this, result, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void reportFailure(ReceivedReceiptCallback instance, String errorMsg,
                                       JoinPoint joinPoint) {
            // Only logs; no retry is scheduled for a failed delivery receipt.
            Logger.e("回执发送失败 errorMsg: " + errorMsg);
        }

        @Override
        public void onFailed(String errorMsg) {
            try {
                // reportFailure, which takes this, errorMsg and the join point, holds the body.
                JoinPoint joinPoint = Factory.makeJP(onFailedJoinPoint, this, this, errorMsg);
                TraceAspect.aspectOf().around(
                        new AddHeadersClosure(new Object[]{this, errorMsg, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    }

    /**
     *  已读回执的回调
     */
    static class ReadReceiptCallback implements ResultCallback<String> {

        private static JoinPoint.StaticPart onSuccessJoinPoint;
        private static JoinPoint.StaticPart onFailedJoinPoint;

        final OkHttpManager manager;

        static {
            initJoinPoints();
        }

        /**
         * Same structure as ReceivedReceiptCallback's setup, with its own static parts; only the
         * log text of the bodies differs.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("OkHttpManager.java", ReadReceiptCallback.class);
            onSuccessJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onSuccess",
                            "com.zaldevex.pushlib.okhttp.OkHttpManager$2", "java.lang.String",
                            "result", "", "void"), 214);
            onFailedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onFailed",
                            "com.zaldevex.pushlib.okhttp.OkHttpManager$2", "java.lang.String",
                            "errorMsg", "", "void"), 219);
        }

        ReadReceiptCallback(OkHttpManager manager) {
            this.manager = manager;
        }

        static final void reportSuccess(ReadReceiptCallback instance, String result,
                                        JoinPoint joinPoint) {
            // Only logs; the read receipt is not resent on any outcome.
            Logger.e("发送回执成功 result: " + result);
        }

        @Override
        public void onSuccess(String result) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onSuccessJoinPoint, this, this, result);
                TraceAspect.aspectOf().around(
                        new SuffixAttachClosure(new Object[]{this, result, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void reportFailure(ReadReceiptCallback instance, String errorMsg,
                                       JoinPoint joinPoint) {
            // Only logs the failure text passed by the post callback.
            Logger.e("发送回执失败 errorMsg: " + errorMsg);
        }

        @Override
        public void onFailed(String errorMsg) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onFailedJoinPoint, this, this, errorMsg);
                TraceAspect.aspectOf().around(
                        new PrefixAttachClosure(new Object[]{this, errorMsg, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    }

    /**
     *  绑定Token的回调
     */
    static class BindTokenCallback implements ResultCallback<String> {

        private static JoinPoint.StaticPart onSuccessJoinPoint;
        private static JoinPoint.StaticPart onFailedJoinPoint;

        final OkHttpManager manager;
        /**
         * Binding read in doBindToken; written back to storage on every outcome, so retries send
         * the same alias.
         */
        final PushBinding pushBinding;
        final PushChannel pushChannel;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("OkHttpManager.java", BindTokenCallback.class);
            onSuccessJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onSuccess",
                            "com.zaldevex.pushlib.okhttp.OkHttpManager$3", "java.lang.String",
                            "result", "", "void"), 240);
            onFailedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onFailed",
                            "com.zaldevex.pushlib.okhttp.OkHttpManager$3", "java.lang.String",
                            "errorMsg", "", "void"), 260);
        }

        BindTokenCallback(OkHttpManager manager, PushBinding pushBinding, PushChannel pushChannel) {
            this.manager = manager;
            this.pushBinding = pushBinding;
            this.pushChannel = pushChannel;
        }

        static final void reportSuccess(BindTokenCallback instance, String result,
                                        JoinPoint joinPoint) {
            // A 2xx reply still counts as failure unless ResponseParser reads the code string 200.
            // Then the binding is saved and PushController resumes push; any other code saves it
            // and schedules bindToken again after 60*1000 = 60000 ms.
            if ("200".equals(ResponseParser.newParseResponseStr(result).getCode())) {
                Logger.e("token绑定成功");
                SharedPrefUtil.savePushInfo(instance.manager.context, instance.pushBinding);
                PushController.getInstance().resumePush();                                        //恢复推送
            } else {
                SharedPrefUtil.savePushInfo(instance.manager.context, instance.pushBinding);
                // ThreadUtil.netPostDelay runs the task later; the retry rereads storage, so it
                // sends the binding saved on the line above.
                ThreadUtil.netPostDelay(new BindRetryTask(instance), 60*1000);
            }
        }

        @Override
        public void onSuccess(String result) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onSuccessJoinPoint, this, this, result);
                TraceAspect.aspectOf().around(
                        new ParseSecondClosure(new Object[]{this, result, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void reportFailure(BindTokenCallback instance, String errorMsg,
                                       JoinPoint joinPoint) {
            // Network errors, non-2xx replies and unreadable bodies arrive here; the binding is
            // saved and the bind repeats after 60 seconds, so retries continue until a reply
            // carries code 200.
            SharedPrefUtil.savePushInfo(instance.manager.context, instance.pushBinding);
            ThreadUtil.netPostDelay(new BindRetryTaskOnFailure(instance), 60*1000);
        }

        @Override
        public void onFailed(String errorMsg) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onFailedJoinPoint, this, this, errorMsg);
                TraceAspect.aspectOf().around(
                        new ParseFirstClosure(new Object[]{this, errorMsg, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Holds the callback only to reach its manager and pushChannel; scheduled when the reply
         * code is not 200.
         */
        static class BindRetryTask implements Runnable {
            final BindTokenCallback callback;

            BindRetryTask(BindTokenCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                callback.manager.bindToken(callback.pushChannel);
            }
        }

        /**
         * Does the same as BindRetryTask; this one is scheduled from reportFailure.
         */
        static class BindRetryTaskOnFailure implements Runnable {
            final BindTokenCallback callback;
            BindRetryTaskOnFailure(BindTokenCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                callback.manager.bindToken(callback.pushChannel);
            }
        }
    }

    /**
     *  解绑Token的回调
     */
    static class UnBindTokenCallback implements ResultCallback {

        private static JoinPoint.StaticPart onSuccessJoinPoint;
        private static JoinPoint.StaticPart onFailedJoinPoint;

        final OkHttpManager manager;
        final PushChannel pushChannel;

        static {
            initJoinPoints();
        }

        /**
         * onSuccess is declared with java.lang.Object here because this class implements the raw
         * ResultCallback.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("OkHttpManager.java", UnBindTokenCallback.class);
            onSuccessJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onSuccess",
                            "com.zaldevex.pushlib.okhttp.OkHttpManager$4", "java.lang.Object",
                            "result", "", "void"), 288);
            onFailedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onFailed",
                            "com.zaldevex.pushlib.okhttp.OkHttpManager$4", "java.lang.String",
                            "errorMsg", "", "void"), 294);
        }

        UnBindTokenCallback(OkHttpManager manager, PushChannel pushChannel) {
            this.manager = manager;
            this.pushChannel = pushChannel;
        }

        static final void reportResult(UnBindTokenCallback instance, Object result,
                                        JoinPoint joinPoint) {
            // Clears stored user info whatever the body says; a non-2xx reply never reaches this
            // point because the post callbacks send it to onFailed.
            SharedPrefUtil.clearUserInfo(instance.manager.context);
            Logger.e("token 解绑成功");
        }

        @Override
        public void onSuccess(Object result) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onSuccessJoinPoint, this, this, result);
                TraceAspect.aspectOf().around(
                        new BindFirstClosure(new Object[]{this, result, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void reportFailure(UnBindTokenCallback instance, String errorMsg,
                                       JoinPoint joinPoint) {
            // Retries after 3*1000 = 3000 ms, much sooner than the 60-second bind retry, and keeps
            // retrying as long as failures continue.
            ThreadUtil.netPostDelay(new UnBindRetryTask(instance), 3*1000);
        }

        @Override
        public void onFailed(String errorMsg) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onFailedJoinPoint, this, this, errorMsg);
                TraceAspect.aspectOf().around(
                        new BindSecondClosure(new Object[]{this, errorMsg, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static class UnBindRetryTask implements Runnable {
            final UnBindTokenCallback callback;

            UnBindRetryTask(UnBindTokenCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                // Goes back through the public unBindToken, creating a new UnBindTokenCallback for
                // the next attempt.
                callback.manager.unBindToken(callback.pushChannel);
            }
        }

    }

    /**
     * 加密JSON post请求的回调
     */
    static class PostJsonCallback implements Callback {

        /**
         * Manager is held for its main-looper handler; callback may be null, and every post below
         * checks it.
         */
        final OkHttpManager manager;
        final ResultCallback callback;

        PostJsonCallback(OkHttpManager manager, ResultCallback callback) {
            this.manager = manager;
            this.callback = callback;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Runs on an OkHttp thread; 系统错误 is posted to the main thread so the callback may
            // touch UI.
            manager.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFailed("系统错误");
                    }
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
                        // isSuccessful is true for codes 200 to 299; captured before the body is
                        // read so the Runnable can use it. Example: a 500 reply with a body still
                        // leads to onFailed(获取数据异常).
                        final boolean isSuccess = response.isSuccessful();
                        try {
                            // Reading the body here keeps network I/O off the main thread;
                            // string() also closes the body.
                            final String responseStr = response.body().string();
                            Logger.e("Response : " + responseStr);
                            manager.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        if (isSuccess) {
                                            callback.onSuccess(responseStr);
                                        } else {
                                            callback.onFailed("获取数据异常");
                                        }
                                    }
                                }
                            });
                        } catch (IOException e) {
                            // A read error gets the same text as a non-2xx reply, so callers
                            // cannot tell the two apart.
                            manager.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onFailed("获取数据异常");
                                    }
                                }
                            });
                            e.printStackTrace();

                        }
        }
    }

    /**
     * 表单post请求的回调
     */
    static class PostFormCallback implements Callback {

        /**
         * Same routing as PostJsonCallback for both failure and response, except the body is not
         * logged.
         */
        final OkHttpManager manager;
        final ResultCallback callback;

        PostFormCallback(OkHttpManager manager, ResultCallback callback) {
            this.manager = manager;
            this.callback = callback;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            manager.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFailed("系统错误");
                    }
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            final boolean isSuccess = response.isSuccessful();
            try {
                // Body read on the OkHttp thread before posting, as in PostJsonCallback.
                final String responseStr = response.body().string();
                manager.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            if (isSuccess) {
                                callback.onSuccess(responseStr);
                            } else {
                                callback.onFailed("获取数据异常");
                            }
                        }
                    }
                });
            } catch (IOException e) {
                manager.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFailed("获取数据异常");
                        }
                    }
                });
                e.printStackTrace();

            }
        }
    }

    /**
     * get请求的回调
     */
    static class GetCallback implements Callback {

        /**
         * Same routing as the post callbacks; sendGetRequest uses it for the topics lookup.
         */
        final OkHttpManager manager;
        final ResultCallback callback;

        GetCallback(OkHttpManager manager, ResultCallback callback) {
            this.manager = manager;
            this.callback = callback;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            manager.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFailed("系统错误");
                    }
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            final boolean isSuccess = response.isSuccessful();
            try {
                // The raw body goes to onSuccess for a 2xx reply; nothing here parses it.
                final String responseStr = response.body().string();
                manager.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            if (isSuccess) {
                                callback.onSuccess(responseStr);
                            } else {
                                callback.onFailed("获取数据异常");
                            }
                        }
                    }
                });
            } catch (IOException e) {
                manager.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFailed("获取数据异常");
                        }
                    }
                });
                e.printStackTrace();

            }
        }
    }

    private static void initJoinPoints() {
        // Creates each outer static part once; the client build is a method-call kind and the rest
        // are method-execution. The strings are what TraceAspect sees through the join point, so
        // editing them changes what the aspect sees.
        Factory factory = new Factory("OkHttpManager.java", OkHttpManager.class);

        //构建okhttpClient
        buildClientJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("11", "build",
                        "okhttp3.OkHttpClient$Builder", "", "",
                        "", "okhttp3.OkHttpClient"), 103);

        //获取okhttpManager的实例
        getInstanceJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getInstance",
                        "com.zaldevex.pushlib.okhttp.OkHttpManager",
                        "android.content.Context", "context",
                        "", "com.zaldevex.pushlib.okhttp.OkHttpManager"), 120);

        //获取topic
        getTopicsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTopics",
                        "com.zaldevex.pushlib.okhttp.OkHttpManager",
                        "java.util.HashMap:com.zaldevex.pushlib.okhttp.callback.ReqCallBack",
                        "params:callBack", "",
                        "void"), 507);

        //通过对象获取Context
        getContextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                        "com.zaldevex.pushlib.okhttp.OkHttpManager",
                        "com.zaldevex.pushlib.okhttp.OkHttpManager", "x0", "",
                        "android.content.Context"), 53);

        //通过对象获取Handler
        getHandlerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100",
                        "com.zaldevex.pushlib.okhttp.OkHttpManager",
                        "com.zaldevex.pushlib.okhttp.OkHttpManager", "x0", "",
                        "android.os.Handler"), 53);

        //发送回执的状态
        sendReceiptStateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendReceiptState",
                        "com.zaldevex.pushlib.okhttp.OkHttpManager",
                "com.zaldevex.pushlib.constant.PushChannel:java.lang.String:com.zaldevex.pushlib.constant.ReceiptState",
                "pushChannel:msgId:state", "", "void"), 174);

        //Token绑定别名
        bindTokenJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "bindToken",
                        "com.zaldevex.pushlib.okhttp.OkHttpManager",
                        "com.zaldevex.pushlib.constant.PushChannel", "pushChannel",
                        "", "void"), 230);

        //Token解绑
        unBindTokenJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unBindToken",
                        "com.zaldevex.pushlib.okhttp.OkHttpManager",
                        "com.zaldevex.pushlib.constant.PushChannel", "pushChannel",
                        "", "void"), 281);

        // Static part for dispatchRequest; its parameter names list url, requestType, paramsMap
        // and callBack in the order of the array dispatchRequest passes.
        requestAsynJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestAsyn",
                        "com.zaldevex.pushlib.okhttp.OkHttpManager",
                        "java.lang.String:int:java.util.HashMap:com.zaldevex.pushlib.okhttp.callback.ReqCallBack",
                        "url:requestType:paramsMap:callBack", "", "void"), 307);

        // Static part for dispatchPost, whose argument array is url, map and callback.
        requestPostByAsyncJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestPostByAsync",
                        "com.zaldevex.pushlib.okhttp.OkHttpManager",
                        "java.lang.String:java.util.HashMap:com.zaldevex.pushlib.okhttp.callback.ReqCallBack",
                        "url:paramsMap:callBack", "", "void"), 320);

        // Static part for dispatchPostWithoutGateway, with the same three arguments as
        // dispatchPost.
        requestPostByAsyncWithoutGatewayJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestPostByAsyncWithoutGateway",
                        "com.zaldevex.pushlib.okhttp.OkHttpManager",
                        "java.lang.String:java.util.HashMap:com.zaldevex.pushlib.okhttp.callback.ReqCallBack",
                        "url:params:callBack", "", "void"), 381);

        // Static part for dispatchGetWithoutGateway, which fetchTopics reaches.
        requestGetByAsyncWithoutGatewayJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestGetByAsyncWithoutGateway",
                        "com.zaldevex.pushlib.okhttp.OkHttpManager",
                        "java.lang.String:java.util.HashMap:com.zaldevex.pushlib.okhttp.callback.ReqCallBack",
                        "url:params:callBack", "", "void"), 434);

        //通过context获取Imei
        getImeiJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getImei",
                        "com.zaldevex.pushlib.okhttp.OkHttpManager",
                        "android.content.Context", "cxt",
                        "", "java.lang.String"), 488);

    }



}
