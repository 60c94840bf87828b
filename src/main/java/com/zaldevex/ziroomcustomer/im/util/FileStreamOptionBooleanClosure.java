/*
 * AspectJ around closure that calls FileCheckUtil.writeStreamToFileWithOptions with the captured
 * File, InputStream, CheckOptions and JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.util;

import java.io.File;
import java.io.InputStream;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class FileStreamOptionBooleanClosure extends AroundClosure {
    public FileStreamOptionBooleanClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean result is boxed via Conversions.booleanObject so that it can pass back
        // through run's Object return type.
        return Conversions.booleanObject(FileCheckUtil.writeStreamToFileWithOptions((File) state[0], (InputStream) state[1], (FileCheckUtil.CheckOptions) state[2], (JoinPoint) state[3]));
    }
}
