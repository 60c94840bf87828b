/*
 * Resumes GeneralSearchActivity.resetAroundBody for an around advice, with state holding only the
 * activity and the join point.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetClosure extends AroundClosure {
    public ResetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        GeneralSearchActivity.resetAroundBody((GeneralSearchActivity) this.state[0], (JoinPoint) this.state[1]);
        // run returns null to the advice.
        return null;
    }
}
