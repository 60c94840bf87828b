/*
 * AspectJ around-closure that calls CustomerDialogRangeLimitedTimePickerBinding.inflateBody with
 * the inflater, parent group, unboxed attach flag and join point held in its state, and returns
 * the result unchanged.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RangeLimitedPickerInflateClosure extends AroundClosure{
    public RangeLimitedPickerInflateClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        return com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBinding.inflateBody((android.view.LayoutInflater) state[0], (android.view.ViewGroup) state[1], org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
