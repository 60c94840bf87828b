/*
 * Around-advice closure for getDeviceHeight: run reads the context and join point from its
 * captured state in that order, calls deviceHeight and boxes the int for the advice.
 */
package com.zaldevex.biz_commonsrc.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeviceHeightClosure extends AroundClosure {
    public DeviceHeightClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(DensityUtils.deviceHeight((Context) state[0], (JoinPoint) state[1]));
    }
}
