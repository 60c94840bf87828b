/*
 * Closure for F_Result_D.access$900. run casts state slot 0 to F_Result_D and returns its builder
 * through getBuilderBody, ignoring the args array.
 */
package com.zaldevex.commonui.feedback.result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Result_D$GetBuilderClosure extends AroundClosure {
    public F_Result_D$GetBuilderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Result_D.getBuilderBody((F_Result_D)state[0], (JoinPoint)state[1]);
    }
}
