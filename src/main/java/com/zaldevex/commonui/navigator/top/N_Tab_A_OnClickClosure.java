/*
 * Closure handed to TraceAspect for N_Tab_A.onClick; run ignores its argument array and passes the
 * captured instance, clicked view and join point to onClickImpl.
 */
package com.zaldevex.commonui.navigator.top;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class N_Tab_A_OnClickClosure extends AroundClosure {
    public N_Tab_A_OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        N_Tab_A.onClickImpl((N_Tab_A) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
