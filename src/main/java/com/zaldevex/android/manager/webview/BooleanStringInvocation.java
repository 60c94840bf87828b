/*
 * Runs booleanStringBody on the captured activity, String and JoinPoint and hands its boolean
 * result back to the advice.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BooleanStringInvocation extends AroundClosure {
    
    public BooleanStringInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Conversions.booleanObject boxes the primitive result, since run must return Object.
        return Conversions.booleanObject(NoHardwareJsBridgeWebActivity.booleanStringBody( (NoHardwareJsBridgeWebActivity)state[0], (String)state[1], (JoinPoint)state[2] ));
    }
}
