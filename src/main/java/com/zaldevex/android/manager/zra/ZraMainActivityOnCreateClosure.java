/*
 * Lets around advice proceed into ZraMainActivity.onCreateAroundBody. run ignores its own
 * arguments, takes the activity, the saved Bundle and the join point from state slots 0 to 2, and
 * returns null.
 */
package com.zaldevex.android.manager.zra;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityOnCreateClosure extends AroundClosure {
    public ZraMainActivityOnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZraMainActivity.onCreateAroundBody((ZraMainActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
