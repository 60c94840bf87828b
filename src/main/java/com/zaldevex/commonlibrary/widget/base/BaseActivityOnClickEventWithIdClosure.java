/*
 * Closure for the overload of BaseActivity.onClickEventBody that takes two Strings. State holds
 * the activity, then both Strings in call order, then the JoinPoint; run returns null.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivityOnClickEventWithIdClosure extends AroundClosure {
    public BaseActivityOnClickEventWithIdClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseActivity.onClickEventBody((BaseActivity) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
