/*
 * Closure for access$300. It returns getOnItemClickBody's result, the banner item listener or
 * null, reading the builder from state slot 0 and the JoinPoint from slot 1.
 */
package com.zaldevex.commonui.feedback.result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Result_D$F_Result_DBuilder$OnItemClickClosure extends AroundClosure {
    public F_Result_D$F_Result_DBuilder$OnItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Result_D.F_Result_DBuilder.getOnItemClickBody((F_Result_D.F_Result_DBuilder)state[0], (JoinPoint)state[1]);
    }
}
