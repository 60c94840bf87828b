/*
 * Lets AspectJ around advice run AddHireLifeMeterActivity.onCreateAroundBody when the advice
 * proceeds.
 */
package com.zaldevex.android.manager.maintenance.hire;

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
        // A null Bundle, as on a first launch, passes the cast unchanged, and because the body
        // returns nothing, run returns null.
        AddHireLifeMeterActivity.onCreateAroundBody((AddHireLifeMeterActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
