/*
 * Around-advice closure that runs ProgressHandler.showProgress_aroundBody0 on the stored handler
 * and join point, boxing its boolean result with Conversions.booleanObject since run returns
 * Object.
 */
package com.zaldevex.datacenter.remote.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowProgressClosure extends AroundClosure {
    public ShowProgressClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(ProgressHandler.showProgress_aroundBody0((ProgressHandler) state[0], (JoinPoint) state[1]));
    }
}
