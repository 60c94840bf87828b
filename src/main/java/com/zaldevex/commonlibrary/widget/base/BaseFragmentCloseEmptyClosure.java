/*
 * Closure that unpacks state as fragment, ViewGroup and JoinPoint and runs
 * BaseFragment.closeEmptyBody. The array order must match these casts, or run throws
 * ClassCastException.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentCloseEmptyClosure extends AroundClosure {
    public BaseFragmentCloseEmptyClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseFragment.closeEmptyBody((BaseFragment) state[0], (ViewGroup) state[1], (JoinPoint) state[2]);
        return null;
    }
}
