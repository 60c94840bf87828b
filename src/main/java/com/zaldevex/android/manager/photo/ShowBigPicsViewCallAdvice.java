/*
 * Lets around advice proceed into ShowBigPicsActivity click handling: state holds the activity,
 * the clicked View and the join point, which onViewClickBody receives in order.
 */
package com.zaldevex.android.manager.photo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowBigPicsViewCallAdvice extends AroundClosure {
    public ShowBigPicsViewCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShowBigPicsActivity.onViewClickBody((ShowBigPicsActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
