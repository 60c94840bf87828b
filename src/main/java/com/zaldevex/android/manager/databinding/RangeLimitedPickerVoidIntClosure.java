/*
 * AspectJ around-closure that calls CustomerDialogRangeLimitedTimePickerBindingImpl.clearDirty,
 * capturing only the binding and the join point, and returns null since the target is void.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RangeLimitedPickerVoidIntClosure extends AroundClosure{
    public RangeLimitedPickerVoidIntClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        CustomerDialogRangeLimitedTimePickerBindingImpl.clearDirty((CustomerDialogRangeLimitedTimePickerBindingImpl) state[0], (JoinPoint) state[1]);
        return null;
    }
}
