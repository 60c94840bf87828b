/*
 * AspectJ around-closure that calls CustomerDialogRangeLimitedTimePickerBindingImpl.markDirty on
 * the captured binding with its join point, and returns null because the target gives no result.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RangeLimitedPickerVoidClosure extends AroundClosure{
    public RangeLimitedPickerVoidClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        CustomerDialogRangeLimitedTimePickerBindingImpl.markDirty((CustomerDialogRangeLimitedTimePickerBindingImpl) state[0], (JoinPoint) state[1]);
        return null;
    }
}
