/*
 * Wraps Builder.build_aroundBody0 in an AspectJ around closure; run ignores its argument array,
 * passes the stored builder and join point, and returns the body's result.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$Builder$AjcClosure1 extends AroundClosure {
    public ZrVideoViewActivity$Builder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return ZrVideoViewActivity.Builder.build_aroundBody0((ZrVideoViewActivity.Builder) this.state[0], (JoinPoint) this.state[1]);
    }
}
