/*
 * AspectJ around-closure that calls ActivityQuickFeedBackBindingImpl.setVariableDefault with the
 * binding, an unboxed int, an untyped value and the join point, then boxes the boolean it returns.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuickFeedBackBooleanIntClosure extends AroundClosure{
    public QuickFeedBackBooleanIntClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.booleanObject(ActivityQuickFeedBackBindingImpl.setVariableDefault((ActivityQuickFeedBackBindingImpl) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), state[2], (JoinPoint) state[3]));
    }
}
