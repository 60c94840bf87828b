/*
 * AspectJ around-closure that calls CustomerDialogRangeLimitedTimePickerBinding.bindBody with the
 * captured view and join point and returns whatever it yields.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RangeLimitedPickerViewBindClosure extends AroundClosure{
    public RangeLimitedPickerViewBindClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        return com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBinding.bindBody((android.view.View) state[0], (JoinPoint) state[1]);
    }
}
