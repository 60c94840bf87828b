/*
 * Closure for access$500. run takes the builder and JoinPoint from its captured state and returns
 * the title from getTitleBody, which may be null.
 */
package com.zaldevex.commonui.feedback.result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Result_D$F_Result_DBuilder$TitleClosure extends AroundClosure {
    public F_Result_D$F_Result_DBuilder$TitleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Result_D.F_Result_DBuilder.getTitleBody((F_Result_D.F_Result_DBuilder)state[0], (JoinPoint)state[1]);
    }
}
