/*
 * An around-advice closure whose run unboxes the int in slot 1 and returns
 * EmoticonPagerAdapter.getDrawableBody's result for the captured adapter and join point, passing
 * the Object through as is.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;

public class EmoticonPagerAdapterIntClosure extends org.aspectj.runtime.internal.AroundClosure {
    public EmoticonPagerAdapterIntClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EmoticonPagerAdapter.getDrawableBody((EmoticonPagerAdapter) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
