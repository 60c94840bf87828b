/*
 * Around-advice closure for onCreate; run ignores its arguments, casts state to the activity,
 * saved-state bundle and join point in that order, and calls onCreateImpl.
 */
package com.zaldevex.android.manager.busopp;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {
    public OnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CardShareActivity.onCreateImpl((CardShareActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
