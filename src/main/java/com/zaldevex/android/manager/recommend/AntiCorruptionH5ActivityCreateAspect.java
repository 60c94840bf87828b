/*
 * Lets around advice proceed into AntiCorruptionH5Activity.launchAntiCorruption, passing the
 * activity, Bundle and JoinPoint held in state.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class AntiCorruptionH5ActivityCreateAspect extends org.aspectj.runtime.internal.AroundClosure {
    public AntiCorruptionH5ActivityCreateAspect(Object[] args) {
        // The order must be activity, Bundle, JoinPoint to match the casts in run.
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AntiCorruptionH5Activity.launchAntiCorruption((AntiCorruptionH5Activity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
