/*
 * Lets AspectJ around advice proceed into the lambda body from onSectionIncreased, using the
 * activity and join point stored in state.
 */
package com.zaldevex.shortvideo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ClickVideoRecordActivity$OnSectionIncreasedLambdaClosure extends AroundClosure {
    public ClickVideoRecordActivity$OnSectionIncreasedLambdaClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClickVideoRecordActivity._lambda$onSectionIncreased$2_aroundBody58((ClickVideoRecordActivity) state[0], (JoinPoint) state[1]);
        // The lambda body is void, so proceeding through this closure always yields null.
        return null;
    }
}
