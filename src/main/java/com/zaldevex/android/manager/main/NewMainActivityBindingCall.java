/*
 * Around closure that calls NewMainActivity_ViewBinding.unbindViews with the binding object and
 * join point taken from its state.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewMainActivityBindingCall extends AroundClosure {
    public NewMainActivityBindingCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        // Slot 0 must be the binding and slot 1 the JoinPoint, otherwise the casts throw.
        Object[] state = this.state;
        NewMainActivity_ViewBinding binding = (NewMainActivity_ViewBinding) state[0];
        JoinPoint joinPoint= (JoinPoint)state[1];
        NewMainActivity_ViewBinding.unbindViews(binding, joinPoint);
        return null;
    }

}
