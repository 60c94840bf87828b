/*
 * Keeps the arguments of an intercepted static startForResult call so AspectJ around advice can
 * proceed; run unpacks them and invokes startForResult_aroundBody6.
 */
package com.zaldevex.player;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImVideoViewActivity$AjcClosure7 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 comes boxed and Conversions.intValue unwraps it; the body returns nothing, so run
        // answers null.
        ImVideoViewActivity.startForResult_aroundBody6((Activity) state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
