/*
 * AspectJ around-closure that calls ActivityQuickFeedBackBindingImpl.markDirty on the captured
 * binding with its join point.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuickFeedBackVoidClosure extends AroundClosure{
    public QuickFeedBackVoidClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        ActivityQuickFeedBackBindingImpl.markDirty((ActivityQuickFeedBackBindingImpl) state[0], (JoinPoint) state[1]);
        // The target returns nothing, so run hands null back to the advice.
        return null;
    }
}
