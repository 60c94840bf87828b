/*
 * AspectJ around-closure that runs ActivityQuickFeedBackBindingImpl.hasDirtyFlags for the captured
 * binding and boxes its boolean result, because run must return an Object.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuickFeedBackBooleanClosure extends AroundClosure{
    public QuickFeedBackBooleanClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.booleanObject(ActivityQuickFeedBackBindingImpl.hasDirtyFlags((ActivityQuickFeedBackBindingImpl) state[0], (JoinPoint) state[1]));
    }
}
