/*
 * Wraps Builder.start_aroundBody2 in an AspectJ around closure; the body returns nothing, so run
 * calls it with the stored builder and join point and returns null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$Builder$AjcClosure3 extends AroundClosure {
    public ZrVideoViewActivity$Builder$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZrVideoViewActivity.Builder.start_aroundBody2((ZrVideoViewActivity.Builder) state[0], (JoinPoint) state[1]);
        return null;
    }
}
