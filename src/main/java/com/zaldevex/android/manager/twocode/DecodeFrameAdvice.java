/*
 * Around closure that returns the value of CameraManager.decodeFrame, where the other closures
 * return null, so a proceed on it yields that value; state holds the manager, a byte array, two
 * boxed ints and the join point.
 */
package com.zaldevex.android.manager.twocode;

import org.aspectj.lang.JoinPoint;

/**
 * CameraManager.decodeFrame 的环绕通知闭包
 */
public class DecodeFrameAdvice extends org.aspectj.runtime.internal.AroundClosure {
    public DecodeFrameAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state_conv = this.state;
        return CameraManager.decodeFrame((CameraManager)state_conv[0],(byte[])state_conv[1], org.aspectj.runtime.internal.Conversions.intValue(state_conv[2]), org.aspectj.runtime.internal.Conversions.intValue(state_conv[3]), (JoinPoint)state_conv[4]);
    }
}
