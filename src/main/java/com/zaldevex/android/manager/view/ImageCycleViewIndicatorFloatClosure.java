/*
 * AspectJ around-closure that runs onPageScrolled, unboxing state slots 1 to 3 as int, float and
 * int. Slot 0 holds the listener and slot 4 the join point, so the caller must pack the array in
 * that order.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImageCycleViewIndicatorFloatClosure extends AroundClosure {
    public ImageCycleViewIndicatorFloatClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] jp = this.state;
        ImageCycleView.ImageCycleViewItemListener.onPageScrolled((ImageCycleView.ImageCycleViewItemListener) jp[0], Conversions.intValue(jp[1]), Conversions.floatValue(jp[2]), Conversions.intValue(jp[3]), (JoinPoint) jp[4]);
        return null;
    }
}
