/*
 * Lets around advice proceed into AudioPlayManager.handleSensorChange with the manager, the
 * incoming SensorEvent and a join point, unpacked from state in that order.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import android.hardware.SensorEvent;

import org.aspectj.lang.JoinPoint;

public class SensorEventClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SensorEventClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioPlayManager manager = (AudioPlayManager) state[0];
        SensorEvent event = (SensorEvent) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        AudioPlayManager.handleSensorChange(manager, event, joinPoint);
        // The call's outcome is not passed on, so run yields null.
        return null;
    }
}
