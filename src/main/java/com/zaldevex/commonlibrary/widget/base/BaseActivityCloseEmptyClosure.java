/*
 * Closure that unpacks state as activity, ViewGroup and JoinPoint, in that order, and runs
 * BaseActivity.closeEmptyBody. Because that body is void, run returns null.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivityCloseEmptyClosure extends AroundClosure {
    public BaseActivityCloseEmptyClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseActivity.closeEmptyBody((BaseActivity) state[0], (ViewGroup) state[1], (JoinPoint) state[2]);
        return null;
    }
}
