/*
 * Holds the activity and join point so AspectJ around advice can run
 * ClickVideoRecordActivity._access$100_aroundBody66 when it proceeds.
 */
package com.zaldevex.shortvideo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ClickVideoRecordActivity$Access100Closure extends AroundClosure {
    public ClickVideoRecordActivity$Access100Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is already an object, so it is passed back unboxed; state[0] must be
        // the activity.
        return ClickVideoRecordActivity._access$100_aroundBody66((ClickVideoRecordActivity) state[0], (JoinPoint) state[1]);
    }
}
