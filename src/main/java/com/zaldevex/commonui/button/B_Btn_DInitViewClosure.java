/*
 * Carries a B_Btn_D and its join point so the around advice can run initViewAroundBody; run
 * ignores its arguments and returns null.
 */
package com.zaldevex.commonui.button;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class B_Btn_DInitViewClosure extends AroundClosure {
    public B_Btn_DInitViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        B_Btn_D.initViewAroundBody((B_Btn_D) state[0], (JoinPoint) state[1]);
        return null;
    }
}
