/*
 * Forwards an intercepted share-error callback: five slots hold the activity, the share Platform,
 * an int, the Throwable and the join point, passed in that order to
 * JsBridgeWebActivity.handleShareError.
 */
package com.zaldevex.android.manager.webview;

import cn.sharesdk.framework.Platform;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlatformIntErrorAdvice extends AroundClosure {
    public PlatformIntErrorAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity activity = (JsBridgeWebActivity)state[0];
        Platform paramAnonymousPlatform = (Platform)state[1];
        // The int is stored boxed and unboxed by Conversions.
        int paramAnonymousInt = Conversions.intValue(state[2]);
        // The Throwable is handed on as received.
        Throwable paramAnonymousThrowable = (Throwable)state[3];
        JoinPoint jp = (JoinPoint)state[4];
        JsBridgeWebActivity.handleShareError( activity, paramAnonymousPlatform, paramAnonymousInt, paramAnonymousThrowable, jp);
        return null;
    }
}
