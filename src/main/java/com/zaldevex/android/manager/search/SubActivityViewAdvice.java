package com.zaldevex.android.manager.search;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityViewAdvice extends AroundClosure {

    public SubActivityViewAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // Slot 1 holds the View passed to the call; a null View passes the cast, and null is
        // returned.
        GeneralSearchSubActivity.handleViewClick((GeneralSearchSubActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
