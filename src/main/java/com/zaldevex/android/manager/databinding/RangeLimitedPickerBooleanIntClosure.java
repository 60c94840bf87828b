/*
 * AspectJ around-closure for CustomerDialogRangeLimitedTimePickerBindingImpl.setVariableAdvice,
 * with the binding in slot 0, a boxed int in slot 1, an untyped value in slot 2 and the join point
 * in slot 3; the boolean result is boxed.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RangeLimitedPickerBooleanIntClosure extends AroundClosure{
    public RangeLimitedPickerBooleanIntClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.booleanObject(CustomerDialogRangeLimitedTimePickerBindingImpl.setVariableAdvice((CustomerDialogRangeLimitedTimePickerBindingImpl) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), state[2], (JoinPoint) state[3]));
    }
}
