/*
 * Lets AspectJ around advice resume an intercepted call: run passes the captured activity and join
 * point to _access$1100_aroundBody52.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImVideoViewActivity$AjcClosure53 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure53(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body returns a primitive boolean, which Conversions.booleanObject boxes because run
        // must return an Object.
        return Conversions.booleanObject(ImVideoViewActivity._access$1100_aroundBody52((ImVideoViewActivity) state[0], (JoinPoint) state[1]));
    }
}
