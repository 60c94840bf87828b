// Stand-in for the in-house base library's JS bridge web view (com.jaltero.baselibrary.webview.BridgeWebView), missing from the tree: native handlers registered by name, page calls reach them, doCallH5 calls a page function.
package com.jaltero.baselibrary.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

/**
 * The page calls native code with {@code window.ZRJsBridge.call(name, data, callbackName)}: the
 * handler registered under name gets data (a JSON text) on the main thread; what it passes to its
 * CallBackFunction goes to the page function callbackName, if the page gave one. Native code calls
 * a page function with doCallH5(function, data).
 */
public class BridgeWebView extends WebView {
    public static final String BRIDGE_NAME = "ZRJsBridge";

    public interface BridgeHandler {
        void handler(String data, CallBackFunction function);
    }

    public interface CallBackFunction {
        void onCallBack(String data);
    }

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), BRIDGE_NAME);
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (name != null && handler != null) {
            handlers.put(name, handler);
        }
    }

    public void unregisterHandler(String name) {
        handlers.remove(name);
    }

    public boolean hasHandler(String name) {
        return handlers.containsKey(name);
    }

    /**
     * Runs the handler registered under name (on the calling thread). Returns false when there is
     * none.
     */
    public boolean dispatch(String name, String data, final String callbackName) {
        BridgeHandler handler = handlers.get(name);
        if (handler == null) {
            return false;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String result) {
                if (!TextUtils.isEmpty(callbackName)) {
                    callPage(callbackName, result);
                }
            }
        });
        return true;
    }

    /**
     * Calls the page's global function with data as its argument (converted to JSON; a String is
     * passed as a string).
     */
    public void doCallH5(String function, Object data) {
        callPage(function, JSON.toJSONString(data));
    }

    private void callPage(final String function, String jsonArgument) {
        final String script = "javascript:(function(){var f=window['" + function.replace("'", "\\'") + "'];"
                + "if(typeof f==='function'){f(" + (jsonArgument == null ? "null" : jsonArgument) + ");}})();";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(script);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    loadUrl(script);
                }
            });
        }
    }

    /** The object the page sees as window.ZRJsBridge; page calls arrive on a binder thread. */
    final class JsInterface {
        @JavascriptInterface
        public void call(final String name, final String data, final String callbackName) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(name, data, callbackName);
                }
            });
        }
    }
}
