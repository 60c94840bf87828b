/*
 * Runs getContextBody for access$000 and returns the builder's WeakReference context. The state
 * holds the builder first and the JoinPoint second, and args is ignored.
 */
package com.zaldevex.commonui.feedback.result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Result_D$F_Result_DBuilder$ContextClosure extends AroundClosure {
    public F_Result_D$F_Result_DBuilder$ContextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Result_D.F_Result_DBuilder.getContextBody((F_Result_D.F_Result_DBuilder)state[0], (JoinPoint)state[1]);
    }
}
