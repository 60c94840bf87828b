/*
 * An around-advice closure that calls ComplainWorkOrderWeb.initTitleBarBody with the instance in
 * state[0] and the join point in state[1], then returns null.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComplainWorkOrderWebClosure
        extends AroundClosure {
    public ComplainWorkOrderWebClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ComplainWorkOrderWeb.initTitleBarBody((ComplainWorkOrderWeb) state[0], (JoinPoint) state[1]);
        return null;
    }
}
