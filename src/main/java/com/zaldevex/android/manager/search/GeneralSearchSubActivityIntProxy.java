/*
 * Around-advice closure that proceeds into getLastVisibleItem on a GeneralSearchSubActivity.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GeneralSearchSubActivityIntProxy extends AroundClosure {

    public GeneralSearchSubActivityIntProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result is boxed with Conversions.intObject because run returns Object; state
        // holds the activity, then the JoinPoint.
        return Conversions.intObject(GeneralSearchSubActivity.getLastVisibleItem_aroundBody3((GeneralSearchSubActivity) state[0], (JoinPoint) state[1]));
    }
}
