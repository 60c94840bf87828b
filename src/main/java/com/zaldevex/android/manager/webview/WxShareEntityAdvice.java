/*
 * Forwards an intercepted call carrying a WxShareEntity to JsBridgeWebActivity.handleWxShare, with
 * the activity, the entity and the join point read from slots 0, 1 and 2.
 */
package com.zaldevex.android.manager.webview;

import com.gallera.commonlib.bean.WxShareEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WxShareEntityAdvice extends AroundClosure {
    public WxShareEntityAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity activity = (JsBridgeWebActivity)state[0];
        WxShareEntity wxShareEntity = (WxShareEntity)state[1];
        JoinPoint jp = (JoinPoint)state[2];
        // run passes no result back, so the advice receives null.
        JsBridgeWebActivity.handleWxShare( activity, wxShareEntity, jp);
        return null;
    }
}
