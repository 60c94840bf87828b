/*
 * Closure that passes the activity, a String and the JoinPoint from state indexes 0 to 2 to
 * BaseActivity.showBtnTipBody, then returns null.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivityShowBtnTipClosure extends AroundClosure {
    public BaseActivityShowBtnTipClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseActivity.showBtnTipBody((BaseActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
