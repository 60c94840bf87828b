/*
 * Calls JsBridgeDiDiWebActivity.diDiActivityBody with the captured activity and JoinPoint and
 * returns its result to the advice.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DiDiActivityInvocation extends AroundClosure {
    
    public DiDiActivityInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The body's result is returned as is, without boxing.
        return JsBridgeDiDiWebActivity.diDiActivityBody( (JsBridgeDiDiWebActivity)state[0], (JoinPoint)state[1] );
    }
}
