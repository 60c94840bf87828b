/*
 * An AspectJ around-closure that forwards an int, a float and an int from state slots 1 to 3 to
 * WrapContentHeightViewPager.dispatchPageScrolled for the pager in state[0].
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class DispatchPageScrolledClosure extends org.aspectj.runtime.internal.AroundClosure {
    public DispatchPageScrolledClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The numbers sit boxed in state, so Conversions unboxes each before the call.
        WrapContentHeightViewPager.dispatchPageScrolled((WrapContentHeightViewPager) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]),
                org.aspectj.runtime.internal.Conversions.floatValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
