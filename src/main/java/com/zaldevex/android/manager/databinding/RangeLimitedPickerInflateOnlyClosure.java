/*
 * AspectJ around-closure that calls
 * CustomerDialogRangeLimitedTimePickerBinding.inflateDetachedBody with only the inflater and join
 * point, so it captures no parent group and no attach flag.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RangeLimitedPickerInflateOnlyClosure extends AroundClosure{
    public RangeLimitedPickerInflateOnlyClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        return com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBinding.inflateDetachedBody((android.view.LayoutInflater) state[0], (JoinPoint) state[1]);
    }
}
