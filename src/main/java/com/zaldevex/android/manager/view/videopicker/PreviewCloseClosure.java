/*
 * Once the advice proceeds, calls PreviewActivity.closeBody with the activity in state[0] and the
 * join point in state[1], ignoring the run arguments.
 */
package com.zaldevex.android.manager.view.videopicker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class PreviewCloseClosure extends AroundClosure {
    public PreviewCloseClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null because the body returns nothing.
        PreviewActivity.closeBody((PreviewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
