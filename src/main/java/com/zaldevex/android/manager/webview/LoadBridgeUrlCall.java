/*
 * Lets around advice on JsBridgeHandler.loadUrlBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import com.jaltero.baselibrary.webview.BridgeWebView;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class LoadBridgeUrlCall extends org.aspectj.runtime.internal.AroundClosure {
    public LoadBridgeUrlCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Five slots are read in order: handler, Context, BridgeWebView, a string, then the join
        // point, which always comes last.
        JsBridgeHandler.loadUrlBody((JsBridgeHandler) state[0], (Context) state[1], (BridgeWebView) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
