/*
 * Closure for the overload of BaseFragment's onClickEventBody that takes a Context. State holds
 * the fragment, the Context, a String and the JoinPoint at indexes 0 to 3; run returns null.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentOnClickEventWithContextClosure extends AroundClosure {
    public BaseFragmentOnClickEventWithContextClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseFragment.onClickEventBody((BaseFragment) state[0], (Context) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
