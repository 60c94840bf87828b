/*
 * Closure that runs BaseFragment.onCreateBody with the fragment, the Bundle and the JoinPoint
 * stored at state indexes 0, 1 and 2, and returns null.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentOnCreateClosure extends AroundClosure {
    public BaseFragmentOnCreateClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseFragment.onCreateBody((BaseFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
