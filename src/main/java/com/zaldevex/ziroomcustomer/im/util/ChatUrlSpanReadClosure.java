/*
 * Around closure that unpacks a ChatUrlSpan, a Parcel, an int and the join point from slots 0 to
 * 3. It calls ChatUrlSpan.writeToParcelInternalBody with them and always returns null to the
 * advice.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.os.Parcel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChatUrlSpanReadClosure extends AroundClosure {
    public ChatUrlSpanReadClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChatUrlSpan.writeToParcelInternalBody((ChatUrlSpan) state[0], (Parcel) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
