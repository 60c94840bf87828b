/*
 * AspectJ around-closure that runs CustomerDialogRangeLimitedTimePickerBindingImpl.isDirty for the
 * captured binding and boxes the boolean with Conversions.booleanObject so it fits run's Object
 * return.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RangeLimitedPickerBooleanClosure extends AroundClosure{
    public RangeLimitedPickerBooleanClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.booleanObject(CustomerDialogRangeLimitedTimePickerBindingImpl.isDirty((CustomerDialogRangeLimitedTimePickerBindingImpl) state[0], (JoinPoint) state[1]));
    }
}
