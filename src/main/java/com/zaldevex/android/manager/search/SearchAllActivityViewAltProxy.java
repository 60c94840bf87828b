/*
 * Around-advice closure that proceeds into onClickEvent on a SearchAllActivity with the View
 * captured in its state.
 */
package com.zaldevex.android.manager.search;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityViewAltProxy extends AroundClosure {

    public SearchAllActivityViewAltProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order is activity, View, JoinPoint; a null View passes the cast, and null is
        // returned for the void call.
        SearchAllActivity.onClickEvent_aroundBody49((SearchAllActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
