/*
 * Around-advice closure that hands the GeneralSearchInnerClosure, the clicked View and the
 * JoinPoint from state slots 0 to 2 to onClickBody. It ignores run's args and returns null.
 */
package com.zaldevex.android.manager.search;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickAdvice extends AroundClosure {
    public ViewClickAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GeneralSearchActivity.GeneralSearchInnerClosure.onClickBody((GeneralSearchActivity.GeneralSearchInnerClosure)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
