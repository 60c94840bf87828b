/*
 * An around-advice closure for setupWebViewBody. state holds the ComplainWorkOrderWeb instance, a
 * String argument and the join point, in that order, and run() returns null after the call.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComplainWorkOrderWebStringClosure
        extends AroundClosure {
    public ComplainWorkOrderWebStringClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ComplainWorkOrderWeb.setupWebViewBody((ComplainWorkOrderWeb) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
