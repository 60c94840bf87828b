/*
 * Lets around advice run ZMessage.describeContentsBody later: state[0] is the ZMessage and
 * state[1] the JoinPoint, and run boxes the int result because advice works in Objects.
 */
package com.zaldevex.pushlib.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZMessageIntClosure extends AroundClosure {
    public ZMessageIntClosure(Object[] restored) {
        super(restored);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ZMessage.describeContentsBody((ZMessage)state[0],(JoinPoint)state[1]));
    }
}
