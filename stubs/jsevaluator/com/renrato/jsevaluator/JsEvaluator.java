// Stand-in for the JsEvaluator library (com.renrato.jsevaluator.JsEvaluator): runs a script in a hidden WebView and hands back its value as a string, or the error it threw.
package com.renrato.jsevaluator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;

public class JsEvaluator {
    private static final String ERROR_PREFIX = "evaluateError:";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WebView webView;

    public JsEvaluator(Context context) {
        this.context = context;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private WebView webView() {
        if (webView == null) {
            webView = new WebView(context);
            webView.getSettings().setJavaScriptEnabled(true);
        }
        return webView;
    }

    /** Evaluates the script; its value comes back as a string on the main thread. */
    public void evaluate(String js, final com.renrato.jsevaluator.a.c_2 callback) {
        final String quoted = new JSONArray().put(js).toString();
        final String wrapped = "(function(){try{return String(eval(" + quoted + "[0]));}catch(e){return '"
                + ERROR_PREFIX + "'+e.message;}})()";
        handler.post(() -> webView().evaluateJavascript(wrapped, value -> {
            if (callback == null) return;
            String result = unquote(value);
            if (result != null && result.startsWith(ERROR_PREFIX)) {
                callback.onError(result.substring(ERROR_PREFIX.length()));
            } else {
                callback.onResult(result);
            }
        }));
    }

    /** evaluateJavascript hands back a JSON value; a JSON string is returned without its quotes. */
    private static String unquote(String json) {
        if (json == null || json.length() < 2 || json.charAt(0) != '"') return json;
        try {
            return new JSONArray("[" + json + "]").getString(0);
        } catch (JSONException e) {
            return json;
        }
    }

    public void destroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
