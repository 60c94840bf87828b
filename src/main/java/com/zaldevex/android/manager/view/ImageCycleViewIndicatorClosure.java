/*
 * AspectJ around-closure that runs onPageSelected: the listener, the boxed page position and the
 * join point come from state indexes 0 to 2. The position is unboxed by Conversions.intValue
 * before the call.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImageCycleViewIndicatorClosure extends AroundClosure {
    public ImageCycleViewIndicatorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] jp = this.state;
        ImageCycleView.ImageCycleViewItemListener.onPageSelected((ImageCycleView.ImageCycleViewItemListener) jp[0], Conversions.intValue(jp[1]),(JoinPoint) jp[2]);
        return null;
    }
}
