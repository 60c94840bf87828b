/*
 * Keeps the activity and join point captured at construction and, when AspectJ around advice
 * proceeds, calls onMediaControllerHidden_aroundBody26 with them, returning null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure27 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.onMediaControllerHidden_aroundBody26((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
