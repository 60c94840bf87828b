/*
 * Closure whose run casts its state to an OnCreateHost, a Bundle and a JoinPoint, passes them to
 * OnCreateHost.onCreateBody and returns null for that void step.
 */
package com.zaldevex.android.manager.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateAroundClosure extends AroundClosure {
    public OnCreateAroundClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OnCreateHost.onCreateBody((OnCreateHost) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
