/*
 * Forwards a saved WheelView, a WheelView.ScrollState and the join point to
 * WheelView.applyScrollState, then returns null to the around advice.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WheelViewModeCall extends AroundClosure {
    public WheelViewModeCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WheelView.applyScrollState((WheelView) state[0], (WheelView.ScrollState) state[1], (JoinPoint) state[2]);
        return null;
    }
}
