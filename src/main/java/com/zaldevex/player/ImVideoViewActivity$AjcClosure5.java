/*
 * Keeps the arguments of an intercepted static start call so AspectJ around advice can proceed
 * with it; run unpacks them and invokes start_aroundBody4.
 */
package com.zaldevex.player;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImVideoViewActivity$AjcClosure5 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 3 and 4 come boxed, so Conversions.intValue unwraps them to int; the body returns
        // nothing, so run answers null.
        ImVideoViewActivity.start_aroundBody4((Context) state[0], (String) state[1], (String) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
