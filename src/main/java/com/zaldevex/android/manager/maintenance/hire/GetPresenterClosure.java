/*
 * Around-advice closure used by SaveSuccessClickListener.onClick; run calls
 * SaveSuccessClickListener.handleClick with the listener and join point, then returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPresenterClosure extends AroundClosure {
    public GetPresenterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SaveSuccessClickListener.handleClick((SaveSuccessClickListener) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
