/*
 * Closure given to the aspect by Mode.valueOfLight; run ignores its arguments and returns
 * valueOfLightBody's new Mode.
 */
package com.zaldevex.commonui.feedback.refresh.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrRefreshFrameLayout$Mode$AjcClosure3 extends AroundClosure {
    public ZrRefreshFrameLayout$Mode$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        return ZrRefreshFrameLayout.Mode.valueOfLightBody((JoinPoint) this.state[0]);
    }
}
