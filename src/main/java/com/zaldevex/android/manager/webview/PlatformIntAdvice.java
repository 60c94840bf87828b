/*
 * Forwards an intercepted share-cancel callback: slots hold the activity, the share Platform, an
 * int action and the join point, passed in that order to JsBridgeWebActivity.handleShareCancel.
 */
package com.zaldevex.android.manager.webview;

import cn.sharesdk.framework.Platform;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlatformIntAdvice extends AroundClosure {
    public PlatformIntAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity activity = (JsBridgeWebActivity)state[0];
        Platform platform = (Platform)state[1];
        // The action int is stored boxed and unboxed here.
        int action = Conversions.intValue(state[2]);
        JoinPoint jp = (JoinPoint)state[3];
        JsBridgeWebActivity.handleShareCancel( activity, platform, action, jp);
        return null;
    }
}
