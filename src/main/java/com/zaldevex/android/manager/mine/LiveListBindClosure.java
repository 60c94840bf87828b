/*
 * Closure handed to an around advice: when the advice proceeds, run takes the binding and join
 * point from state and calls LiveListActivity_ViewBinding.unbindBody, returning null.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveListBindClosure extends AroundClosure {
    public LiveListBindClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        LiveListActivity_ViewBinding binding = (LiveListActivity_ViewBinding) state[0];
        LiveListActivity_ViewBinding.unbindBody(binding, (JoinPoint) state[1]);
        return null;
    }
}
