/*
 * AspectJ around-closure that calls ActivityQuickFeedBackBindingImpl.executeBindings on the
 * captured binding with its join point, and returns null because the target is void.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuickFeedBackVoidDismissClosure extends AroundClosure{
    public QuickFeedBackVoidDismissClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        ActivityQuickFeedBackBindingImpl.executeBindings((ActivityQuickFeedBackBindingImpl) state[0], (JoinPoint) state[1]);
        return null;
    }
}
