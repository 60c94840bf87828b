/*
 * Adapts the shared context-aware HTTP callback to string responses for the web activity. The
 * context and response parser go to the parent, and success results are passed to the parent's
 * handling unchanged.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser;

class ContextStringCallback extends ContextCallback<String> {
    final JsBridgeWebActivity activity;

    ContextStringCallback(JsBridgeWebActivity jsBridgeWebActivity, Context context, ResponseParser responseParser) {
        super(context, responseParser);
        this.activity = jsBridgeWebActivity;
    }

    @Override // com.gallera.commonlib.http.ContextCallback
    public void onSuccess(int code, String str) {
        super.onSuccess(code, str);
    }
}
