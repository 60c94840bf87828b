/*
 * An around-advice closure whose run forwards the captured pager adapter, container ViewGroup,
 * unboxed position and join point to EmoticonPagerAdapter.instantiateItemBody, returning that
 * result unchanged as the proceed value.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

public class EmoticonPagerAdapterCreateClosure extends org.aspectj.runtime.internal.AroundClosure {
    public EmoticonPagerAdapterCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EmoticonPagerAdapter.instantiateItemBody((EmoticonPagerAdapter) state[0], (ViewGroup) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
