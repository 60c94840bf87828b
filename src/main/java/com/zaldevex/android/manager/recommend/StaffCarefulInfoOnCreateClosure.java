/*
 * Around-advice closure that runs StaffCarefulInfoH5Activity.onCreateBody with the captured
 * activity, saved-state Bundle and join point.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StaffCarefulInfoOnCreateClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order must be activity, Bundle, JoinPoint; a mismatch throws ClassCastException.
        StaffCarefulInfoH5Activity.onCreateBody((StaffCarefulInfoH5Activity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }

    public StaffCarefulInfoOnCreateClosure(Object[] state) {
        super(state);
    }
}
