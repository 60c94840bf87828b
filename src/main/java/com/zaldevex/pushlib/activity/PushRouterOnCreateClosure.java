/*
 * Carries onCreate's arguments for the advice; run casts index 0 to the activity, 1 to the Bundle
 * and 2 to the join point, calls PushRouterActivity.handleOnCreate and returns null.
 */
package com.zaldevex.pushlib.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PushRouterOnCreateClosure extends AroundClosure {
    public PushRouterOnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        PushRouterActivity.handleOnCreate((PushRouterActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
