/*
 * Around-advice closure that lets AspectJ proceed into initView for the GeneralSearchActivity held
 * in its state array.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GeneralSearchActivityVoidAltProxy extends AroundClosure {

    public GeneralSearchActivityVoidAltProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state[0] to be the activity and state[1] the JoinPoint, or the casts fail; null
        // is returned because the call is void.
        GeneralSearchActivity.initView_aroundBody3((GeneralSearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
