/*
 * AspectJ around closure that calls FileCheckUtil.writeStreamToPath with a captured String,
 * InputStream and JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.util;

import java.io.InputStream;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class StringStreamBooleanClosure extends AroundClosure {
    public StringStreamBooleanClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean outcome is boxed via Conversions.booleanObject to fit run's Object return
        // type.
        return Conversions.booleanObject(FileCheckUtil.writeStreamToPath((String) state[0], (InputStream) state[1], (JoinPoint) state[2]));
    }
}
