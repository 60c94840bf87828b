/*
 * An around-advice closure that calls EmoticonPagerAdapter.destroyItemBody with the captured
 * adapter, container, unboxed position, the page object in slot 3 (passed uncast) and the join
 * point; run returns null because the body produces nothing.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

public class EmoticonPagerAdapterDestroyClosure extends org.aspectj.runtime.internal.AroundClosure {
    public EmoticonPagerAdapterDestroyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EmoticonPagerAdapter.destroyItemBody((EmoticonPagerAdapter) state[0], (ViewGroup) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), state[3], (JoinPoint) state[4]);
        return null;
    }
}
