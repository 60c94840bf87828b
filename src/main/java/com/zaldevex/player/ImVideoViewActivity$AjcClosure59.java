/*
 * Lets AspectJ around advice resume an intercepted call by passing the captured activity and join
 * point to _access$1400_aroundBody58 and returning its result.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoViewActivity$AjcClosure59 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure59(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the activity, slot 1 the join point.
        return ImVideoViewActivity._access$1400_aroundBody58((ImVideoViewActivity) state[0], (JoinPoint) state[1]);
    }
}
