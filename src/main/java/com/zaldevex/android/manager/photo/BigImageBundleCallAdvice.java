/*
 * Lets around advice proceed into BigImageWithLoadActivity creation: state holds the activity, the
 * saved-instance Bundle and the join point, and run passes these to doOnCreate.
 */
package com.zaldevex.android.manager.photo;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigImageBundleCallAdvice extends AroundClosure {
    public BigImageBundleCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BigImageWithLoadActivity.doOnCreate((BigImageWithLoadActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
