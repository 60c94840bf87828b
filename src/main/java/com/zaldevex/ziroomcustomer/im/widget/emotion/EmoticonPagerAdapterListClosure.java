/*
 * An around-advice closure that hands the captured adapter and raw List to
 * EmoticonPagerAdapter.freshDataBody, then returns null because that body yields no value.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import java.util.List;

import org.aspectj.lang.JoinPoint;

public class EmoticonPagerAdapterListClosure extends org.aspectj.runtime.internal.AroundClosure {
    public EmoticonPagerAdapterListClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EmoticonPagerAdapter.freshDataBody((EmoticonPagerAdapter) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
