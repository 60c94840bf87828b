/*
 * Lets around advice proceed into the no-argument finishLoadMore body. It reads the layout from
 * slot 0 and returns the body's result unchanged.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Drp_B$AjcClosure35 extends AroundClosure {
    public F_Drp_B$AjcClosure35(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Drp_B.finishLoadMore_aroundBody34((F_Drp_B) state[0], (JoinPoint) state[1]);
    }
}
