/*
 * AspectJ around closure for the start overload with two ints: it unboxes slots 2 and 3 with
 * Conversions.intValue, runs start_aroundBody2 with the context, string and join point, and
 * returns null.
 */
package com.zaldevex.player;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImVideoViewActivity$AjcClosure3 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImVideoViewActivity.start_aroundBody2((Context) state[0], (String) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
