/*
 * Once the advice proceeds, calls PreviewActivity.indexBody with the captured activity, an int and
 * the join point, then returns null since the body yields nothing.
 */
package com.zaldevex.android.manager.view.videopicker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public  class PreviewIndexClosure extends AroundClosure {
    public PreviewIndexClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is the boxed int, unboxed before the call.
        PreviewActivity.indexBody((PreviewActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
