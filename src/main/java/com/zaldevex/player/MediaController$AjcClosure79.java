/*
 * AspectJ around-closure whose run executes MediaController._access$1902_aroundBody78 with a
 * boolean argument and hands back a boolean.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MediaController$AjcClosure79 extends AroundClosure {
    public MediaController$AjcClosure79(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is a boxed Boolean unwrapped by Conversions.booleanValue, and the primitive
        // result is boxed again by Conversions.booleanObject because run must return an Object.
        return Conversions.booleanObject(MediaController._access$1902_aroundBody78((MediaController) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
    }
}
