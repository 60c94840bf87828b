/*
 * Closure state carries three values in order, the activity, the saved-instance Bundle and the
 * join point, and run forwards them to AcceptanceSiteActivity.onCreateImpl before returning null.
 */
package com.zaldevex.android.manager.quality;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven onCreate body of AcceptanceSiteActivity
public class AcceptanceSiteActivityCreateAdvice extends AroundClosure {

    public AcceptanceSiteActivityCreateAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The Bundle slot may hold null, as savedInstanceState does on a first launch; the cast
        // lets null through.
        AcceptanceSiteActivity.onCreateImpl((AcceptanceSiteActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
