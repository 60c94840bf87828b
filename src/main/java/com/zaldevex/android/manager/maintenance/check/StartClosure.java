/*
 * Closure behind start(): it runs the empty onStartHook with the presenter and join point, so
 * proceeding through it does nothing but return null.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartClosure extends AroundClosure {
    public StartClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckMaintenanceMeterPresenter.onStartHook((CheckMaintenanceMeterPresenter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
