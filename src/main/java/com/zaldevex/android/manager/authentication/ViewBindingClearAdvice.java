/*
 * Around closure whose run reads a view binding and its join point from state slots 0 and 1 and
 * calls AuthenticationActivity_ViewBinding.clearBindings with them, returning null.
 */
package com.zaldevex.android.manager.authentication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewBindingClearAdvice extends AroundClosure {
    public ViewBindingClearAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AuthenticationActivity_ViewBinding binding = (AuthenticationActivity_ViewBinding)this.state[0];
        JoinPoint joinPoint = (JoinPoint)this.state[1];
        AuthenticationActivity_ViewBinding.clearBindings(binding, joinPoint);
        return null;
    }
}
