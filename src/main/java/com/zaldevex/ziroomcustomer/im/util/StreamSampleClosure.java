/*
 * Calls BitmapUtils.decodeSampledStream using a seven-slot state: an InputStream, four boxed ints,
 * a Context and the JoinPoint last. The ints reach the call in the order they sit in state, so
 * slots 1 to 4 must match that method's parameter order.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.content.Context;

import java.io.InputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StreamSampleClosure extends AroundClosure {
    public StreamSampleClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] state=this.state;
        InputStream inputStream = (InputStream)state[0];
        int i = Conversions.intValue(state[1]);
        int i2 = Conversions.intValue(state[2]);
        int i3 = Conversions.intValue(state[3]);
        int i4 = Conversions.intValue(state[4]);
        Context context = (Context)state[5];
        JoinPoint joinPoint = (JoinPoint)state[6];
        return BitmapUtils.decodeSampledStream(inputStream, i, i2, i3, i4, context, joinPoint);
    }
}
