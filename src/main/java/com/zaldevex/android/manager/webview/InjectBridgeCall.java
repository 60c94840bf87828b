/*
 * Lets around advice on JsBridgeHandler.injectBridgeScriptBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class InjectBridgeCall extends org.aspectj.runtime.internal.AroundClosure {
    public InjectBridgeCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Arguments come from the captured state: the handler, the WebView, then the join point.
        JsBridgeHandler.injectBridgeScriptBody((JsBridgeHandler) state[0], (WebView) state[1], (JoinPoint) state[2]);
        return null;
    }
}
