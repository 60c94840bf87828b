package com.renrevio.walletsdk.common.jsbridge.bridge;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebView that exchanges JSON messages (BKJFJSMessageBean) with the page's bridge script.
 * <p>
 * Page to Java: the script queues its messages and loads QUEUE_URL; the web view client then
 * calls flushMessageQueue(), which asks the script for the queue, and the script answers by
 * loading RETURN_PREFIX + "_fetchQueue/" + the encoded JSON array (handlerReturnData). Each call
 * goes to the handler registered under its name, and the handler's answer goes back as a message
 * with the call's callbackId as responseId.
 * <p>
 * Java to page: send and callHandler dispatch a message to _handleMessageFromNative. Until the
 * page has loaded the script (setStartupMessage(null) from the client) messages wait in the
 * startup list.
 */
public class BKJFBridgeWebView extends WebView {
    public static final String BRIDGE_NAME = "BKJFWebViewJavascriptBridge";
    public static final String SCHEME = "bkjf://";
    public static final String QUEUE_URL = SCHEME + "__QUEUE_MESSAGE__/";
    public static final String RETURN_PREFIX = SCHEME + "return/";
    private static final String FETCH_QUEUE = "_fetchQueue";
    private static final String JS_FETCH_QUEUE = "javascript:" + BRIDGE_NAME + "." + FETCH_QUEUE + "();";
    private static final String JS_HANDLE_MESSAGE = "javascript:" + BRIDGE_NAME + "._handleMessageFromNative('%s');";

    /** The page's side of the bridge, loaded by the web view client when a page has finished. */
    public static final String BRIDGE_SCRIPT = "javascript:(function(){"
            + "if(window." + BRIDGE_NAME + "){return;}"
            + "var queue=[],handlers={},callbacks={},uid=1,frame=document.createElement('iframe');"
            + "frame.style.display='none';document.documentElement.appendChild(frame);"
            + "function post(m,cb){if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}"
            + "queue.push(m);frame.src='" + QUEUE_URL + "';}"
            + "var bridge={"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "init:function(h){bridge._defaultHandler=h;},"
            + "callHandler:function(n,d,cb){post({handlerName:n,data:d},cb);},"
            + "send:function(d,cb){post({data:d},cb);},"
            + FETCH_QUEUE + ":function(){var s=JSON.stringify(queue);queue=[];"
            + "frame.src='" + RETURN_PREFIX + FETCH_QUEUE + "/'+encodeURIComponent(s);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];if(cb){delete callbacks[m.responseId];cb(m.responseData);}return;}"
            + "var reply=m.callbackId?function(d){post({responseId:m.callbackId,responseData:d});}:function(){};"
            + "var h=m.handlerName?handlers[m.handlerName]:bridge._defaultHandler;if(h){h(m.data,reply);}}"
            + "};"
            + "window." + BRIDGE_NAME + "=bridge;"
            + "var e=document.createEvent('Events');e.initEvent('" + BRIDGE_NAME + "Ready');document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BKJFJSBridgeCallBackFunction> responseCallbacks = new HashMap<>();
    private final Map<String, BKJFBridgeHandler> messageHandlers = new HashMap<>();
    private BKJFBridgeHandler defaultHandler;
    private List<BKJFJSMessageBean> startupMessage = new ArrayList<>();
    private long uniqueId = 0;

    public BKJFBridgeWebView(Context context) {
        super(context);
    }

    public BKJFBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<BKJFJSMessageBean> getStartupMessage() {
        return startupMessage;
    }

    public void setStartupMessage(List<BKJFJSMessageBean> startupMessage) {
        this.startupMessage = startupMessage;
    }

    public void setDefaultHandler(BKJFBridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BKJFBridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void send(String data) {
        send(data, null);
    }

    public void send(String data, BKJFJSBridgeCallBackFunction responseCallback) {
        doSend(null, data, responseCallback);
    }

    public void callHandler(String handlerName, String data, BKJFJSBridgeCallBackFunction callBack) {
        doSend(handlerName, data, callBack);
    }

    private void doSend(String handlerName, String data, BKJFJSBridgeCallBackFunction responseCallback) {
        BKJFJSMessageBean message = new BKJFJSMessageBean();
        message.data = data;
        message.handlerName = handlerName;
        if (responseCallback != null) {
            String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(callbackId, responseCallback);
            message.callbackId = callbackId;
        }
        queueMessage(message);
    }

    private void queueMessage(BKJFJSMessageBean message) {
        if (startupMessage != null) {
            startupMessage.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    /**
     * Hands one message to the page's script. Only the main thread may touch the web view, so
     * calls from elsewhere do nothing.
     */
    public void dispatchMessage(BKJFJSMessageBean message) {
        String json = message.toJson()
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadUrl(String.format(JS_HANDLE_MESSAGE, json));
        }
    }

    /**
     * Asks the page for its queued messages; they arrive through handlerReturnData and are
     * dispatched here.
     */
    public void flushMessageQueue() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            return;
        }
        loadUrl(JS_FETCH_QUEUE, null, new BKJFJSBridgeCallBackFunction() {
            @Override
            public void onCallBack(String data) {
                for (final BKJFJSMessageBean message : BKJFJSMessageBean.toArrayList(data)) {
                    if (!TextUtils.isEmpty(message.responseId)) {
                        BKJFJSBridgeCallBackFunction function = responseCallbacks.remove(message.responseId);
                        if (function != null) {
                            function.onCallBack(message.responseData);
                        }
                        continue;
                    }
                    BKJFJSBridgeCallBackFunction responseFunction;
                    if (!TextUtils.isEmpty(message.callbackId)) {
                        responseFunction = new BKJFJSBridgeCallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                                BKJFJSMessageBean response = new BKJFJSMessageBean();
                                response.responseId = message.callbackId;
                                response.responseData = data;
                                queueMessage(response);
                            }
                        };
                    } else {
                        responseFunction = new BKJFJSBridgeCallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                            }
                        };
                    }
                    BKJFBridgeHandler handler = TextUtils.isEmpty(message.handlerName)
                            ? defaultHandler : messageHandlers.get(message.handlerName);
                    if (handler != null) {
                        handler.handler(message.data, responseFunction);
                    }
                }
            }
        });
    }

    /**
     * A RETURN_PREFIX url: the page's answer to a javascript: call made with loadUrl(url,
     * headers, onReturnValue). The segment after the prefix names the function, the rest is the
     * encoded answer.
     */
    public void handlerReturnData(String url) {
        if (url == null || !url.startsWith(RETURN_PREFIX)) {
            return;
        }
        String rest = url.substring(RETURN_PREFIX.length());
        int slash = rest.indexOf('/');
        String functionName = slash < 0 ? rest : rest.substring(0, slash);
        String data = slash < 0 ? "" : rest.substring(slash + 1);
        BKJFJSBridgeCallBackFunction function = responseCallbacks.remove(functionName);
        if (function != null) {
            try {
                function.onCallBack(URLDecoder.decode(data, "UTF-8"));
            } catch (Exception e) {
                function.onCallBack(data);
            }
        }
    }

    /**
     * Loads url; when it calls a function of the bridge script, onReturnValue receives what that
     * function returns through handlerReturnData.
     */
    public void loadUrl(String url, Map<String, String> headers, BKJFJSBridgeCallBackFunction onReturnValue) {
        if (headers == null) {
            loadUrl(url);
        } else {
            loadUrl(url, headers);
        }
        if (onReturnValue != null) {
            responseCallbacks.put(parseFunctionName(url), onReturnValue);
        }
    }

    /** "javascript:BKJFWebViewJavascriptBridge._fetchQueue();" names "_fetchQueue". */
    private static String parseFunctionName(String jsUrl) {
        String call = jsUrl.replace("javascript:" + BRIDGE_NAME + ".", "");
        int bracket = call.indexOf('(');
        return bracket < 0 ? call : call.substring(0, bracket);
    }
}
