/*
 * Lets TraceAspect's around advice proceed into OnItemSelectedRunnable.notifyItemSelected by
 * holding the runnable and join point. It returns null because that method is void.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnItemSelectedRunnableClosure extends AroundClosure {
    public OnItemSelectedRunnableClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OnItemSelectedRunnable runnable = (OnItemSelectedRunnable) state[0];
        OnItemSelectedRunnable.notifyItemSelected(runnable, (JoinPoint) state[1]);
        return null;
    }
}
