/*
 * Carries a B_Btn_E and its join point so the around advice can run initViewAroundBody; run
 * ignores its arguments and returns null.
 */
package com.zaldevex.commonui.button;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class B_Btn_EInitViewClosure extends AroundClosure {
    public B_Btn_EInitViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        B_Btn_E.initViewAroundBody((B_Btn_E) state[0], (JoinPoint) state[1]);
        return null;
    }
}
