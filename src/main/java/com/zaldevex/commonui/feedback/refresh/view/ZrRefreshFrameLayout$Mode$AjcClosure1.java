/*
 * Closure given to the aspect by Mode.valueOfDark; run ignores its arguments and returns
 * valueOfDarkBody's new Mode.
 */
package com.zaldevex.commonui.feedback.refresh.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrRefreshFrameLayout$Mode$AjcClosure1 extends AroundClosure {
    public ZrRefreshFrameLayout$Mode$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        return ZrRefreshFrameLayout.Mode.valueOfDarkBody((JoinPoint) this.state[0]);
    }
}
