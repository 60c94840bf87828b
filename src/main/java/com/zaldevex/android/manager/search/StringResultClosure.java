/*
 * Resumes GeneralSearchActivity.stringResultAroundBody for an around advice, replaying the
 * activity, a string and the join point.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringResultClosure extends AroundClosure {
    public StringResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The body's result goes back to the advice unchanged.
        return GeneralSearchActivity.stringResultAroundBody((GeneralSearchActivity) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
    }
}
