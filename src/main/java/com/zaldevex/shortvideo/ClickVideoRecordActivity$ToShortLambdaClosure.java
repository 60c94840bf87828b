/*
 * Lets AspectJ around advice proceed into the lambda body from toShort, using the activity and
 * join point stored in state.
 */
package com.zaldevex.shortvideo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ClickVideoRecordActivity$ToShortLambdaClosure extends AroundClosure {
    public ClickVideoRecordActivity$ToShortLambdaClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClickVideoRecordActivity._lambda$toShort$1_aroundBody60((ClickVideoRecordActivity) state[0], (JoinPoint) state[1]);
        // The lambda body is void, so proceeding through this closure always yields null.
        return null;
    }
}
