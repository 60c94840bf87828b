/*
 * Lets TraceAspect's around advice invoke F_Result_DBuilder.buildBody. run ignores its args array
 * and takes the builder and JoinPoint from the state captured at construction.
 */
package com.zaldevex.commonui.feedback.result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Result_D$F_Result_DBuilder$BuildClosure extends AroundClosure {
    public F_Result_D$F_Result_DBuilder$BuildClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Result_D.F_Result_DBuilder.buildBody((F_Result_D.F_Result_DBuilder)state[0], (JoinPoint)state[1]);
    }
}
