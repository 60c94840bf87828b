/*
 * Around closure that calls AcceptanceSiteAdapter.bindValueImpl for the adapter, String and join
 * point stored at construction, returning null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteAdapterBindStringAdvice extends AroundClosure {

    public AcceptanceSiteAdapterBindStringAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 1 holds the String, and a null there is passed through by the cast.
        AcceptanceSiteAdapter.bindValueImpl((AcceptanceSiteAdapter) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
