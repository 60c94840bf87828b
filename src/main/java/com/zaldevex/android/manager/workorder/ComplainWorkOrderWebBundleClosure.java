/*
 * An around-advice closure for ComplainWorkOrderWeb.onCreateBody. state carries the instance, the
 * Bundle given to onCreate and the join point, in that order, and run() returns null afterwards.
 */
package com.zaldevex.android.manager.workorder;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComplainWorkOrderWebBundleClosure
        extends AroundClosure {
    public ComplainWorkOrderWebBundleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ComplainWorkOrderWeb.onCreateBody((ComplainWorkOrderWeb) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
