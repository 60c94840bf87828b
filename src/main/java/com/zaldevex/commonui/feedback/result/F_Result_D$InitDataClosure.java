/*
 * Runs F_Result_D.initDataBody from the captured state and returns null, because the wrapped
 * initData is void but run must return an Object.
 */
package com.zaldevex.commonui.feedback.result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Result_D$InitDataClosure extends AroundClosure {
    public F_Result_D$InitDataClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        F_Result_D.initDataBody((F_Result_D)state[0], (JoinPoint)state[1]);
        return null;
    }
}
