/*
 * AspectJ around-closure for ActivityQuickFeedBackBindingImpl.onFieldChangeDefault: it unboxes the
 * ints in slots 1 and 3, passes slot 2 as an Object along with the binding and join point, and
 * boxes the boolean result.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuickFeedBackBooleanIntIntClosure extends AroundClosure{
    public QuickFeedBackBooleanIntIntClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.booleanObject(ActivityQuickFeedBackBindingImpl.onFieldChangeDefault((ActivityQuickFeedBackBindingImpl) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), state[2], org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
