/*
 * Forwards an intercepted share-complete callback: five slots hold the activity, the share
 * Platform, an int action, a raw HashMap of results and the join point, passed in that order to
 * JsBridgeWebActivity.handleShareComplete.
 */
package com.zaldevex.android.manager.webview;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlatformIntMapAdvice extends AroundClosure {
    public PlatformIntMapAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity activity = (JsBridgeWebActivity)state[0];
        Platform platform = (Platform)state[1];
        int action = Conversions.intValue(state[2]);
        // The map is cast without type arguments, so its entry types are not checked here.
        HashMap res = (HashMap)state[3];
        JoinPoint jp = (JoinPoint)state[4];
        JsBridgeWebActivity.handleShareComplete( activity, platform, action, res, jp);
        return null;
    }
}
