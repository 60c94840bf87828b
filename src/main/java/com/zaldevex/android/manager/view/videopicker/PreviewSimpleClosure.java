/*
 * Once the advice proceeds, calls PreviewActivity.simpleBody with the activity and join point
 * captured in its state, ignores the run arguments and returns null.
 */
package com.zaldevex.android.manager.view.videopicker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class PreviewSimpleClosure extends AroundClosure {
    public PreviewSimpleClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PreviewActivity.simpleBody((PreviewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
