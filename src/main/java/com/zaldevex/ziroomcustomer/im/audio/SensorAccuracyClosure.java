/*
 * Lets around advice proceed into AudioPlayManager.handleAccuracyChange with a manager, a Sensor,
 * an accuracy value and a join point from the closure state.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import android.hardware.Sensor;

import org.aspectj.lang.JoinPoint;

public class SensorAccuracyClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SensorAccuracyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioPlayManager manager = (AudioPlayManager) state[0];
        Sensor sensor = (Sensor) state[1];
        // The accuracy is stored boxed in the Object array and is unboxed to int here before the
        // call.
        int accuracy = org.aspectj.runtime.internal.Conversions.intValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];
        AudioPlayManager.handleAccuracyChange(manager, sensor, accuracy, joinPoint);
        return null;
    }
}
