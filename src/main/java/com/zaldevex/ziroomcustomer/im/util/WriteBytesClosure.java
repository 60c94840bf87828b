/*
 * Around closure that passes the stored String, byte array and join point to
 * BitmapUtils.writeBytes, and boxes the boolean result with Conversions.booleanObject for the
 * advice.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WriteBytesClosure extends AroundClosure {
    public WriteBytesClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(BitmapUtils.writeBytes((String) state[0], (byte[]) state[1], (JoinPoint) state[2]));
    }
}
