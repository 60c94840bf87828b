/*
 * An around-advice closure whose run passes the captured adapter, the unboxed int and the join
 * point to EmoticonItemRvAdapter.readItemType, then boxes the int result because AroundClosure.run
 * must return an Object.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;

public class EmoticonItemAdapterIntClosure extends org.aspectj.runtime.internal.AroundClosure {
    public EmoticonItemAdapterIntClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(EmoticonItemRvAdapter.readItemType((EmoticonItemRvAdapter) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
