/*
 * Lets AspectJ around advice resume an intercepted call by passing the captured activity and join
 * point to _access$1200_aroundBody54 and returning its result.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoViewActivity$AjcClosure55 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure55(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casting fails if the slots are out of order.
        return ImVideoViewActivity._access$1200_aroundBody54((ImVideoViewActivity) state[0], (JoinPoint) state[1]);
    }
}
