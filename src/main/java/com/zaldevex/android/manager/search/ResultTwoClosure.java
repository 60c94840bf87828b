/*
 * Resumes GeneralSearchActivity.resultTwoAroundBody for an around advice from a state array
 * holding the activity and the join point.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResultTwoClosure extends AroundClosure {
    public ResultTwoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Returns the body's result to the advice as is.
        return GeneralSearchActivity.resultTwoAroundBody((GeneralSearchActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
