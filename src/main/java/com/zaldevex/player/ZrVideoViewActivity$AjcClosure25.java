/*
 * Holds the activity and join point in its state array and, when AspectJ around advice proceeds,
 * runs onMediaControllerShow_aroundBody24 on them, returning null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure25 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.onMediaControllerShow_aroundBody24((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
