/*
 * AspectJ around-closure for
 * CustomerDialogRangeLimitedTimePickerBinding.inflateDetachedWithComponentBody, with the inflater
 * in slot 0, an untyped value in slot 1 and the join point in slot 2; the result passes straight
 * back.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RangeLimitedPickerInflateTagBindClosure extends AroundClosure{
    public RangeLimitedPickerInflateTagBindClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        return com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBinding.inflateDetachedWithComponentBody((android.view.LayoutInflater) state[0], state[1], (JoinPoint) state[2]);
    }
}
