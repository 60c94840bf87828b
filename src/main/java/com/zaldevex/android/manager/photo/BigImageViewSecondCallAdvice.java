/*
 * Lets around advice proceed into saving all images: state holds the activity, the clicked View
 * and the join point, in that order, which startSaveAllImageBody receives.
 */
package com.zaldevex.android.manager.photo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigImageViewSecondCallAdvice extends AroundClosure {
    public BigImageViewSecondCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BigImageWithLoadActivity.startSaveAllImageBody((BigImageWithLoadActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
