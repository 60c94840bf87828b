/*
 * Around-advice closure that proceeds into initToolbar for the GeneralSearchActivity captured in
 * its state.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GeneralSearchActivityVoidProxy extends AroundClosure {

    public GeneralSearchActivityVoidProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must hold the activity and state[1] the JoinPoint; the void call leaves null as
        // the result.
        GeneralSearchActivity.initToolbar_aroundBody1((GeneralSearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
