/*
 * Closure that calls BaseFragment.showEmptyBody with the fragment, a ViewGroup, a String and the
 * JoinPoint from state indexes 0 to 3. Unlike the activity variant, it returns null.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentShowEmptyClosure extends AroundClosure {
    public BaseFragmentShowEmptyClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseFragment.showEmptyBody((BaseFragment) state[0], (ViewGroup) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
