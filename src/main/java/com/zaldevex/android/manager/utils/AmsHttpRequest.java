/*
 * Sends a request to ApiUrls.cmchUrl plus a relative url, either as a Volley POST with form fields
 * or as a GET with the parameters added to the query string, and hands the parsed reply to a
 * subclass. Each entry point packs its arguments and a JoinPoint into a closure and passes it to
 * TraceAspect's around advice. The matching static method, which holds the real body, runs when
 * that closure is run. amsRequest builds the StringRequest, may show a PositionedDialog, and adds
 * the request to one RequestQueue that all instances share and that is created on first use.
 * MyResponseListener re-decodes the reply, treats any message other than "success" as an error,
 * and parses the rest with Gson before onSuccess is called; each outcome closes the dialog.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.jaltero.baselibrary.dialog.PositionedDialog;
import com.jaltero.baselibrary.bean.AmsBaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zaldevex.TraceAspect;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

/**
 * Subclasses supply onSuccess and may override onError; T must extend AmsBaseJson because
 * handleResponse casts the Gson result of responseClass to that type.
 */
public abstract class AmsHttpRequest<T extends AmsBaseJson> {
    /**
     * Static join point descriptions, one per advised method, are filled once by initJoinPoints
     * when the class loads and are reused by every call.
     */
    private static JoinPoint.StaticPart paramMapRequestPart;
    private static JoinPoint.StaticPart urlRequestPart;
    private static JoinPoint.StaticPart requestPart;
    private static JoinPoint.StaticPart onErrorPart;
    private static JoinPoint.StaticPart buildRequestPart;
    private static JoinPoint.StaticPart initQueuePart;
    private static JoinPoint.StaticPart stopQueuePart;
    private static JoinPoint.StaticPart cancelDialogPart;
    static JoinPoint.StaticPart closeDialogPart;

    static {
        // This must run before any advised method, since each one passes its static part to
        // Factory.makeJP.
        initJoinPoints();
    }

    // 切面织入所用的连接点
    private static void initJoinPoints() {
        // The Factory records the source file name and owning class that every static part below
        // reports.
        Factory factory = new Factory("AmsHttpRequest.java", AmsHttpRequest.class);
        // Each makeSJP call describes a method execution by name, declaring type, parameter types
        // and names, and return type; the three amsRequest overloads differ only in their
        // parameter entries.
        paramMapRequestPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "amsRequest", "com.zaldevex.android.manager.utils.AmsHttpRequest", "java.util.Map",
                "paramMap", "", "void"), 132);
        urlRequestPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "amsRequest", "com.zaldevex.android.manager.utils.AmsHttpRequest",
                "java.lang.String", "urlPath", "", "void"), 144);
        requestPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "amsRequest", "com.zaldevex.android.manager.utils.AmsHttpRequest", "", "", "",
                "void"), 181);
        onErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.zaldevex.android.manager.utils.AmsHttpRequest",
                "com.jaltero.baselibrary.bean.AmsBaseJson:com.android.volley.VolleyError", "baseJson:error", "", "void"),
                213);
        buildRequestPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getPostStringRequests", "com.zaldevex.android.manager.utils.AmsHttpRequest",
                "java.lang.String", "requestType", "", "com.android.volley.toolbox.StringRequest"), 228);
        initQueuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "initRequestQueue", "com.zaldevex.android.manager.utils.AmsHttpRequest",
                "android.content.Context", "context", "", "void"), 293);
        stopQueuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "stopRequestQueue", "com.zaldevex.android.manager.utils.AmsHttpRequest", "", "", "",
                "void"), 308);
        cancelDialogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "cancelDialog", "com.zaldevex.android.manager.utils.AmsHttpRequest", "", "", "",
                "void"), 379);
        closeDialogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.utils.AmsHttpRequest",
                "com.zaldevex.android.manager.utils.AmsHttpRequest", "x0", "", "void"), 30);
    }

    /**
     * Selects the method in buildPostOrGetRequest: exactly "post" gives a POST, and any other
     * value, including null, gives a GET.
     */
    private  String requestType;
    /**
     * Decides whether a dialog can be shown (only for an Activity) and is used to create the
     * shared queue if none exists yet.
     */
    private Context context;
    /**
     * Created per request in enqueueRequest only when showDialog is true and context is an
     * Activity, so it can be null; dismissDialog checks for that.
     */
    PositionedDialog progressDialog;
    /**
     * Path relative to ApiUrls.cmchUrl, also used as the request tag; amsRequest(String) replaces
     * it for this and later sends.
     */
    String url;
    /**
     * Sent as POST form fields or appended as GET query pairs; amsRequest(Map) replaces it,
     * possibly with null, which the GET branch checks for.
     */
    Map<String, String> params;
    /**
     * Holds the last built request; it is rebuilt on every send, so each send uses the current
     * url, params and requestType.
     */
    private StringRequest request;
    /**
     * One queue is shared by every instance; enqueueRequest creates it lazily and stopRequestQueue
     * resets it to null, after which the next request creates a new one.
     */
    private static RequestQueue requestQueue;
    Class<T> responseClass;
    boolean  showDialog=true;
    public AmsHttpRequest(Context c, String url, Map<String, String> params, Class<T> tClass, boolean showD,String requestType) {
        this.context = c;
        this.url = url;
        this.requestType=requestType;
        // A null map becomes an empty one, so a request built without parameters sends none
        // instead of reading null.
        if(params==null){
            this.params=new HashMap<>();
        }else {
            this.params = params;
        }
        responseClass=tClass;
        showDialog=showD;
    }public AmsHttpRequest(Context c, String url, Map<String, String> params, Class<T> tClass,String requestType) {
        this(c,url,params,tClass,true,requestType);
    }public AmsHttpRequest(Context c, String url,Class<T> tClass,String requestType) {
        this(c,url,null,tClass,true,requestType);
    }public AmsHttpRequest(Context c, String url,Class<T> tClass,boolean showD,String requestType) {
        this(c,url,null,tClass,showD,requestType);
    }

    // 供内部监听器关闭加载框
    static void closeDialog(AmsHttpRequest httpRequest) {
        // Static entry used by the listeners; the request is the join point argument, with no this
        // or target, and the advice ends in cancelDialog, which goes through the aspect again
        // before dismissing.
        try {
            JoinPoint joinPoint = Factory.makeJP(closeDialogPart, null, null, httpRequest);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {httpRequest, joinPoint};
            aspect.around(new CancelDialogClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or unchecked, is rethrown unchanged rather
            // than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body run by CancelDialogClosure; it delegates to the private cancelDialog, so closing the
     * dialog passes through TraceAspect twice.
     */
    static void cancelDialogAdvice(AmsHttpRequest httpRequest, JoinPoint joinPoint) {
        httpRequest.cancelDialog();
    }

    /**
     * Body run by UrlRequestClosure; the new path is stored before sending, so a later plain
     * amsRequest() reuses it.
     */
    static void applyUrlAndRequest(AmsHttpRequest httpRequest, String urlPath, JoinPoint joinPoint) {
        httpRequest.url = urlPath;
        httpRequest.amsRequest();
    }

    public void amsRequest(String urlPath) {
        try {
            JoinPoint joinPoint = Factory.makeJP(urlRequestPart, this, this, urlPath);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, urlPath, joinPoint};
            aspect.around(new UrlRequestClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body run by ParamMapRequestClosure; the map is stored as is, without the null-to-empty
     * replacement that the constructor makes.
     */
    static void applyParamsAndRequest(AmsHttpRequest httpRequest, Map paramMap, JoinPoint joinPoint) {
        httpRequest.params = paramMap;
        httpRequest.amsRequest();
    }

    /**
     * Sends with new parameters, which replace params for this call and later calls.
     */
    public void amsRequest(Map<String, String> paramMap) {
        try {
            JoinPoint joinPoint = Factory.makeJP(paramMapRequestPart, this, this, paramMap);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, paramMap, joinPoint};
            aspect.around(new ParamMapRequestClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Receives the Gson result after the dialog is closed; it is reached only when the message
     * field equals "success" or cannot be read.
     */
    public abstract void onSuccess(T t);
    /**
     * Volley success listener; one is created per built request, and it reaches its enclosing
     * AmsHttpRequest through owner().
     */
    class MyResponseListener implements Response.Listener<String> {
        private static JoinPoint.StaticPart onResponsePart;
        Gson gson=new Gson();

        static {
            initResponseJoinPoint();
        }

        private static void initResponseJoinPoint() {
            Factory factory = new Factory("AmsHttpRequest.java", AmsHttpRequest.MyResponseListener.class);
            onResponsePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResponse",
                    "com.zaldevex.android.manager.utils.AmsHttpRequest$MyResponseListener", "java.lang.String",
                    "response", "", "void"), 330);
        }

        /**
         * Body run by ResponseHandlingClosure; an empty reply, a message other than "success" or a
         * Gson syntax error each lead to onError without onSuccess, and any other reply reaches
         * onSuccess.
         */
        static void handleResponse(AmsHttpRequest.MyResponseListener listener, String response, JoinPoint joinPoint) {
            AmsHttpRequest owner = listener.owner();
            try {
                // Takes each char back as one Latin-1 byte and decodes the bytes as UTF-8, which
                // restores Chinese text when UTF-8 bytes were read as ISO-8859-1, Volley's default
                // when the reply names no charset.
                response=new String(response.getBytes("ISO-8859-1"),"UTF-8");//乱码问题
            } catch (UnsupportedEncodingException e) {
                LogUtils.e("NETTEST", Log.getStackTraceString(e));
            }
            // JSON errors here, such as a reply that is not an object or has no "message", are
            // only logged, and processing continues to the Gson parse below.
            try {
                //message 不是 success 时按错误处理
                if (!TextUtils.isEmpty(response)) {
                    JSONObject jsonObject = new JSONObject(response);
                    String loginStatus = jsonObject.getString("message");
                    // For example, {"message":"token expired"} ends here with an AmsBaseJson whose
                    // status and error text are both "token expired", since both come from the
                    // same key.
                    if (!"success".equals(loginStatus)) {
                        String errorMsg = jsonObject.getString("message");//错误信息
                        closeDialog(owner);
                        AmsBaseJson baseJson = new AmsBaseJson(loginStatus, errorMsg);
                        owner.onError(baseJson, null);
                        return;
                    }
                }else {
                   // An empty reply shows a toast and calls onError with both arguments null, so
                   // the default onError shows no second toast.
                   ToastUtils2.showToast("服务器返回数据为空");
                    closeDialog(owner);
                    owner.onError(null, null);
                    return;
                }
            } catch (Exception e) {
                LogUtils.e("NETTEST", Log.getStackTraceString(e));
            }

            AmsBaseJson t;
            try {
                // Parses the whole reply again, this time into the subclass's responseClass.
                t = (AmsBaseJson) listener.gson.fromJson(response, owner.responseClass);
            } catch (JsonSyntaxException e) {
                ToastUtils2.showToast("解析失败");
                // On a syntax error onError runs before the dialog closes, the reverse of the
                // order on the other paths.
                owner.onError(null, null);
                LogUtils.e("NETTEST", Log.getStackTraceString(e));
                closeDialog(owner);
                return;
            }
            closeDialog(owner);
            owner.onSuccess(t);

        }

        @Override
        public void onResponse(String response) {
            // Routes the Volley callback through TraceAspect; the handling itself is in
            // handleResponse.
            try {
                JoinPoint joinPoint = Factory.makeJP(onResponsePart, this, this, response);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {this, response, joinPoint};
                aspect.around(new ResponseHandlingClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Gives the static handleResponse access to the enclosing request, whose fields it reads
         * and whose callbacks it calls.
         */
        private AmsHttpRequest<T> owner() {
            return AmsHttpRequest.this;
        }

    }

    /**
     * Body run by EnqueueRequestClosure; a fresh request is built each time, so it uses the
     * current url, params and requestType.
     */
    static void enqueueRequest(AmsHttpRequest httpRequest, JoinPoint joinPoint) {
        httpRequest.request = httpRequest.getPostStringRequests(httpRequest.requestType);
        if(httpRequest.showDialog){
            // A dialog needs an Activity context; with any other context no dialog is created, and
            // progressDialog keeps its previous value.
            if(httpRequest.context instanceof Activity){
                httpRequest.progressDialog=new PositionedDialog(httpRequest.context);
                try {
                    // A failure to show the dialog is only logged, so the request is still queued.
                    httpRequest.progressDialog.show();
                }  catch (Exception e) {
                    LogUtils.e("NETTEST", Log.getStackTraceString(e));
                }
            }
        }
        // The first request creates the shared queue from its own context if initRequestQueue was
        // not called earlier or the queue was stopped.
        if(requestQueue==null){
            initRequestQueue(httpRequest.context);
        }
        requestQueue.add(httpRequest.request);
    }

    /**
     * Sends with the stored url, params and requestType; the other amsRequest overloads end here
     * after replacing one field.
     */
    public void amsRequest() {
        try {
            JoinPoint joinPoint = Factory.makeJP(requestPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new EnqueueRequestClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Default body run by ErrorHandlingClosure; only a non-empty server message is shown, so calls
     * with a null AmsBaseJson, including network failures, show nothing here.
     */
    static void showErrorToast(AmsHttpRequest httpRequest, AmsBaseJson amsBaseJson, VolleyError error, JoinPoint joinPoint) {
        if (amsBaseJson != null && !TextUtils.isEmpty(amsBaseJson.message)) {
            ToastUtils2.showToast(amsBaseJson.message);
        }
    }

    /**
     * Called from the listeners after the dialog is closed, with a server error object, with a
     * VolleyError, or with null for both when the reply is empty or cannot be parsed.
     */
    public void onError(AmsBaseJson amsBaseJson, VolleyError error) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, amsBaseJson, error);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, amsBaseJson, error, joinPoint};
            aspect.around(new ErrorHandlingClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the advice's result cast to StringRequest, so the value the closure returns becomes
     * the request.
     */
    private StringRequest getPostStringRequests(String requestType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(buildRequestPart, this, this, requestType);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, requestType, joinPoint};
            return (StringRequest) aspect.around(new BuildStringRequestClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body run by BuildStringRequestClosure; it also stores the new request in httpRequest.request
     * before returning it.
     */
    static StringRequest buildPostOrGetRequest(final AmsHttpRequest httpRequest, String requestType, JoinPoint joinPoint) {
        if ("post".equals(requestType)) {//如果请求的类型是post
            // A network failure shows a toast, closes the dialog and passes the VolleyError to
            // onError; the GET branch below does the same.
            httpRequest.request = new StringRequest(Request.Method.POST, ApiUrls.cmchUrl + httpRequest.url, httpRequest.new MyResponseListener(), new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    ToastUtils2.showToast("网络连接失败");
                    closeDialog(httpRequest);
                    httpRequest.onError(null, volleyError);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Read when Volley builds the body, so it returns whatever params holds at
                    // that moment; Volley sends no body for a null or empty map.
                    return httpRequest.params;
                }
            };
        } else {//不然就是get请求
            // Example: url "list" with {a=1, b=2} gives "list?a=1&b=2&", url "list?x=0" gives
            // "list?x=0&a=1&b=2&", and no params gives "list?". Pairs are appended without URL
            // encoding, in the map's iteration order.
            StringBuilder stringBuilder=new StringBuilder();
            if(httpRequest.url.contains("?")){
                stringBuilder.append("&");
            }else {
                stringBuilder.append("?");
            }
            if(httpRequest.params!=null) {
                Set<Map.Entry<String, String>> entries = httpRequest.params.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    String k = entry.getKey();
                    String v = entry.getValue();
                    stringBuilder.append(k);
                    stringBuilder.append("=");
                    stringBuilder.append(v);
                    stringBuilder.append("&");
                }
            }
            String url2 = ApiUrls.cmchUrl +httpRequest.url+stringBuilder.toString();
            httpRequest.request = new StringRequest(Request.Method.GET, url2, httpRequest.new MyResponseListener(), new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    ToastUtils2.showToast("网络连接失败");
                    closeDialog(httpRequest);
                    httpRequest.onError(null, volleyError);
                }
            });
        }
        // With a backoff multiplier of 1.0, Volley adds the current timeout to itself for the
        // retry, so the second attempt waits up to 30000 ms.
        httpRequest.request.setRetryPolicy(new DefaultRetryPolicy(  15000, 1, 1.0f));//请求超时15秒，失败重试1次
        // Tagged with the relative url, so requests to the same path share a tag that
        // RequestQueue.cancelAll can match.
        httpRequest.request.setTag(httpRequest.url);
        // Replies are not stored in Volley's cache, so each send goes to the network.
        httpRequest.request.setShouldCache(false);
        return httpRequest.request;
    }

    /**
     * Body run by InitRequestQueueClosure; it does nothing if a queue exists, locks on
     * NetRequest.class like the stop path, and its HurlStack passes each URL through
     * NetRequest.urlRewriter.
     */
    static void createRequestQueue(Context context, JoinPoint joinPoint) {
        if (requestQueue == null) {
            synchronized (NetRequest.class) {
                requestQueue = Volley.newRequestQueue(context, new HurlStack(NetRequest.urlRewriter));
                requestQueue.start();
            }
        }
    }

    /**
     * 传入上下文，创建全局请求队列
     *
     * @param context
     */
    public static void initRequestQueue(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initQueuePart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {context, joinPoint};
            aspect.around(new InitRequestQueueClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body run by StopRequestQueueClosure; the null check is repeated inside the lock so that two
     * concurrent stops call stop() only once, and clearing the field lets the next request create
     * a new queue.
     */
    static void stopRequestQueueAdvice(JoinPoint joinPoint) {
        if (requestQueue != null) {
            synchronized (NetRequest.class) {
                if (requestQueue != null) {
                    requestQueue.stop();
                    requestQueue = null;
                }
            }
        }
    }

    /**
     * 销毁全局的请求队列
     */
    public static void stopRequestQueue() {
        try {
            JoinPoint joinPoint = Factory.makeJP(stopQueuePart, null, null);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {joinPoint};
            aspect.around(new StopRequestQueueClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Routes dismissal through TraceAspect; it is reached from closeDialog.
     */
    private void cancelDialog() {
        try {
            JoinPoint joinPoint = Factory.makeJP(cancelDialogPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new DismissDialogClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body run by DismissDialogClosure; nothing is done when showDialog is false, and a dismiss
     * failure is only logged.
     */
    static void dismissDialog(AmsHttpRequest httpRequest, JoinPoint joinPoint) {
        if (httpRequest.showDialog) {
            try {
                if (httpRequest.progressDialog != null) {
                    httpRequest.progressDialog.dismiss();
                }
            }catch (Exception e){
                LogUtils.e("NETTEST", Log.getStackTraceString(e));
            }
        }
    }

    // 原样抛出切面中的受检异常
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // E is inferred as RuntimeException at each call, so checked throwables pass through
        // without wrapping, and the return type lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }
}
