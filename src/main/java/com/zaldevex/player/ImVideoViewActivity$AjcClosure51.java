/*
 * Lets AspectJ around advice resume an intercepted call by passing the captured activity and join
 * point to _access$1000_aroundBody50 and returning its result.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoViewActivity$AjcClosure51 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure51(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the activity in slot 0 and the join point in slot 1.
        return ImVideoViewActivity._access$1000_aroundBody50((ImVideoViewActivity) state[0], (JoinPoint) state[1]);
    }
}
