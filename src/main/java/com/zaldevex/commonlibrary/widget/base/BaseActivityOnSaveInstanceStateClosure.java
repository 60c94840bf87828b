/*
 * Closure that runs BaseActivity.onSaveInstanceStateBody with the activity, the Bundle and the
 * JoinPoint taken from state indexes 0, 1 and 2. run returns null afterwards.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivityOnSaveInstanceStateClosure extends AroundClosure {
    public BaseActivityOnSaveInstanceStateClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        BaseActivity.onSaveInstanceStateBody((BaseActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
