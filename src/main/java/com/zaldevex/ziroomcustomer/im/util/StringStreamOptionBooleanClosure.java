/*
 * AspectJ around closure that calls FileCheckUtil.writeStreamToPathWithOptions with its captured
 * state and returns the boxed boolean.
 */
package com.zaldevex.ziroomcustomer.im.util;

import java.io.InputStream;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class StringStreamOptionBooleanClosure extends AroundClosure {
    public StringStreamOptionBooleanClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots hold a String, an InputStream, a CheckOptions and the JoinPoint, in that
        // order. A different order fails at the cast.
        return Conversions.booleanObject(FileCheckUtil.writeStreamToPathWithOptions((String) state[0], (InputStream) state[1], (FileCheckUtil.CheckOptions) state[2], (JoinPoint) state[3]));
    }
}
