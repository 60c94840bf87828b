/*
 * Closure that calls BaseActivity.showEmptyViewBody with the activity, a ViewGroup, a String and
 * the JoinPoint from state indexes 0 to 3, and returns whatever that body returns.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivityShowEmptyViewClosure extends AroundClosure {
    public BaseActivityShowEmptyViewClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        return BaseActivity.showEmptyViewBody((BaseActivity) state[0], (ViewGroup) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
