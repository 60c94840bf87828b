/*
 * Holds an Activity, a String and a JoinPoint for TakePhotoManager.launchCamera; run ignores its
 * arguments, calls launchCamera with the stored values and returns null.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStringAroundClosure extends AroundClosure {
    public ActivityStringAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakePhotoManager.launchCamera((Activity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
