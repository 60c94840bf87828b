/*
 * AspectJ around-closure that calls
 * CustomerDialogRangeLimitedTimePickerBinding.bindWithComponentBody with the view in slot 0, an
 * untyped value in slot 1 and the join point, and returns its result.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RangeLimitedPickerBindClosure extends AroundClosure{
    public RangeLimitedPickerBindClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        return com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBinding.bindWithComponentBody((android.view.View) state[0], state[1], (JoinPoint) state[2]);
    }
}
