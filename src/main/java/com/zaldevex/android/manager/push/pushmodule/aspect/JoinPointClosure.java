/*
 * Lets around advice proceed: run hands the join point in state slot 0 to
 * PushImMsgProcessor.Holder.createInstance and returns that result.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinPointClosure extends AroundClosure {
    public JoinPointClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PushImMsgProcessor.Holder.createInstance((JoinPoint)state[0]);
    }
}
