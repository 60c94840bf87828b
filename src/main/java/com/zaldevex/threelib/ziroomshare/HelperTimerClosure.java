/*
 * Around-advice closure that returns ShareHelper.startTimer for the captured helper and
 * java.util.Timer.
 */
package com.zaldevex.threelib.ziroomshare;

import java.util.Timer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HelperTimerClosure extends AroundClosure {
    public HelperTimerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Timer in state[1] is passed as stored.
        return ShareHelper.startTimer((ShareHelper) state[0], (Timer) state[1], (JoinPoint) state[2]);
    }
}
