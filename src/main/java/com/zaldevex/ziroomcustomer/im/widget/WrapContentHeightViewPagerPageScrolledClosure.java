package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class WrapContentHeightViewPagerPageScrolledClosure extends org.aspectj.runtime.internal.AroundClosure {
    public WrapContentHeightViewPagerPageScrolledClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // position, offset and offsetPixels travel boxed at indexes 1 to 3; the join point sits
        // last, at index 4.
        WrapContentHeightViewPager.dispatchPageScrolled((WrapContentHeightViewPager) state[0],
                org.aspectj.runtime.internal.Conversions.intValue(state[1]),
                org.aspectj.runtime.internal.Conversions.floatValue(state[2]),
                org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
