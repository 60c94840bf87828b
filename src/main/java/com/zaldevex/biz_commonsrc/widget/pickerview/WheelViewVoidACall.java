/*
 * Runs WheelView.refresh on the saved view and join point when the around advice proceeds. The
 * argument array passed to run is never read.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WheelViewVoidACall extends AroundClosure {
    public WheelViewVoidACall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WheelView.refresh((WheelView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
