/*
 * Closure that runs BaseActivity.showTipBody on the activity in state[0], with the String in
 * state[1] and the JoinPoint in state[2], and returns null.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivityShowTipClosure extends AroundClosure {
    public BaseActivityShowTipClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseActivity.showTipBody((BaseActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
