/*
 * Defers a DefaultTitleView.refreshRightIcons call until an AspectJ around advice runs this
 * closure.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReleaseAdviceClosure extends AroundClosure {

    public ReleaseAdviceClosure(Object[] sArgs) {
        super(sArgs);
    }

    @Override
    public Object run(Object[] sArgs) {
        // Slot zero must be the title view and slot one the join point; run returns null.
        Object[] state = this.state;
        DefaultTitleView.refreshRightIcons((DefaultTitleView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
