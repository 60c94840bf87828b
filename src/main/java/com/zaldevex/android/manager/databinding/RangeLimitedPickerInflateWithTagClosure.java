/*
 * AspectJ around-closure for CustomerDialogRangeLimitedTimePickerBinding.inflateWithComponentBody,
 * reading the inflater, parent, boxed attach flag, an untyped fourth value and the join point from
 * slots 0 to 4 in that order.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RangeLimitedPickerInflateWithTagClosure extends AroundClosure{
    public RangeLimitedPickerInflateWithTagClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        return com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBinding.inflateWithComponentBody((android.view.LayoutInflater) state[0], (android.view.ViewGroup) state[1], org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), state[3], (JoinPoint) state[4]);
    }
}
