/*
 * AspectJ around closure that calls FileCheckUtil.writeStreamToFile with the captured File,
 * InputStream and JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.util;

import java.io.File;
import java.io.InputStream;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class FileStreamBooleanClosure extends AroundClosure {
    public FileStreamBooleanClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The primitive boolean result is boxed with Conversions.booleanObject because run must
        // return an Object.
        return Conversions.booleanObject(FileCheckUtil.writeStreamToFile((File) state[0], (InputStream) state[1], (JoinPoint) state[2]));
    }
}
