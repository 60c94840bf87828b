/*
 * Lets around advice run ZMessage.writeFields later from state ordered ZMessage, Parcel, boxed
 * int, JoinPoint; run unboxes the int first and returns null for the void call.
 */
package com.zaldevex.pushlib.bean;

import android.os.Parcel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZMessageParcelClosure extends AroundClosure {
    public ZMessageParcelClosure(Object[] restored) {
        super(restored);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZMessage.writeFields((ZMessage)state[0],(Parcel) state[1], Conversions.intValue(state[2]),(JoinPoint)state[3]);
        return null;
    }
}
