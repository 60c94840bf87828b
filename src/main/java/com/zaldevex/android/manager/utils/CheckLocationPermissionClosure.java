/*
 * Runs GpsUtil's location check for TraceAspect's around advice, boxing the int result with
 * Conversions.intObject so it can travel back as an Object.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckLocationPermissionClosure extends AroundClosure {
    public CheckLocationPermissionClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; return Conversions.intObject(GpsUtil.checkPermissionState((Activity) state[0], (JoinPoint) state[1])); }
}
