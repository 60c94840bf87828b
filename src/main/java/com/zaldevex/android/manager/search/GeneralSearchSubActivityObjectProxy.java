/*
 * Around-advice closure that proceeds into getLayoutManager on a GeneralSearchSubActivity.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GeneralSearchSubActivityObjectProxy extends AroundClosure {

    public GeneralSearchSubActivityObjectProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns whatever object the static body returns, unchanged; state[0] is the activity and
        // state[1] the JoinPoint.
        return GeneralSearchSubActivity.getLayoutManager_aroundBody5((GeneralSearchSubActivity) state[0], (JoinPoint) state[1]);
    }
}
