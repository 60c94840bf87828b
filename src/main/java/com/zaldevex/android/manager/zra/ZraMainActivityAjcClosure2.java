/*
 * Lets around advice proceed into ZraMainActivity.aroundBody2. run ignores its own arguments,
 * takes the activity and join point from stored state slots 0 and 1, and returns null.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityAjcClosure2 extends AroundClosure {
    public ZraMainActivityAjcClosure2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZraMainActivity.aroundBody2((ZraMainActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
