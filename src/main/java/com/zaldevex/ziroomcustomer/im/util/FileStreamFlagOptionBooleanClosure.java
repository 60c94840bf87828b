/*
 * AspectJ around closure that calls FileCheckUtil.writeStreamToFileWithFlag with its captured
 * state and returns the boxed boolean.
 */
package com.zaldevex.ziroomcustomer.im.util;

import java.io.File;
import java.io.InputStream;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class FileStreamFlagOptionBooleanClosure extends AroundClosure {
    public FileStreamFlagOptionBooleanClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 holds the flag as a boxed value, and Conversions.booleanValue unboxes it before
        // the call. Slot 3 must be a CheckOptions.
        return Conversions.booleanObject(FileCheckUtil.writeStreamToFileWithFlag((File) state[0], (InputStream) state[1], Conversions.booleanValue(state[2]), (FileCheckUtil.CheckOptions) state[3], (JoinPoint) state[4]));
    }
}
