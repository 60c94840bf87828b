/*
 * AspectJ around closure for ShareUtil.copyStream, taking the input stream, output stream and join
 * point from state slots 0 to 2. The long the body returns is boxed through Conversions to become
 * run's Object result.
 */
package com.zaldevex.android.manager.sharebysdk;

import java.io.InputStream;
import java.io.OutputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShareUtilCopyStreamClosure extends AroundClosure {
    public ShareUtilCopyStreamClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.longObject(ShareUtil.copyStream((InputStream) state[0], (OutputStream) state[1], (JoinPoint) state[2]));
    }
}
