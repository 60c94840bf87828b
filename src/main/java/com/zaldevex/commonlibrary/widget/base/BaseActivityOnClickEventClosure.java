/*
 * Closure that runs BaseActivity's two-argument onClickEventBody with state[0] as the activity,
 * state[1] as a String and state[2] as the JoinPoint, then returns null.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivityOnClickEventClosure extends AroundClosure {
    public BaseActivityOnClickEventClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseActivity.onClickEventBody((BaseActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
