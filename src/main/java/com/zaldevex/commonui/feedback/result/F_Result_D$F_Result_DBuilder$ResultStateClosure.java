/*
 * Closure for access$800. run ignores its args and returns the builder's ResultState through
 * getResultStateBody, which is STATE_ERROR unless setResultState changed it.
 */
package com.zaldevex.commonui.feedback.result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Result_D$F_Result_DBuilder$ResultStateClosure extends AroundClosure {
    public F_Result_D$F_Result_DBuilder$ResultStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Result_D.F_Result_DBuilder.getResultStateBody((F_Result_D.F_Result_DBuilder)state[0], (JoinPoint)state[1]);
    }
}
