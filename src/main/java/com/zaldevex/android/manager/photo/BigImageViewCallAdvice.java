/*
 * Lets around advice proceed into saving one image: state holds the activity, the clicked View and
 * the join point, in that order, which startSaveImageBody receives.
 */
package com.zaldevex.android.manager.photo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigImageViewCallAdvice extends AroundClosure {
    public BigImageViewCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BigImageWithLoadActivity.startSaveImageBody((BigImageWithLoadActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
