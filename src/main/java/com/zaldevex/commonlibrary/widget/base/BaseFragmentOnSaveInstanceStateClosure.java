/*
 * Closure that runs BaseFragment.onSaveInstanceStateBody with the fragment, the Bundle and the
 * JoinPoint taken from state indexes 0, 1 and 2, and returns null.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragmentOnSaveInstanceStateClosure extends AroundClosure {
    public BaseFragmentOnSaveInstanceStateClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseFragment.onSaveInstanceStateBody((BaseFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
