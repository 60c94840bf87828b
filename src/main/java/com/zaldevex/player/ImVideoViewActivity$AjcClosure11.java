/*
 * AspectJ around closure for startForResult: it restores the activity, two strings and three ints
 * unboxed with Conversions from slots 0 to 5, takes the join point from slot 6, runs
 * startForResult_aroundBody10, and returns null.
 */
package com.zaldevex.player;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImVideoViewActivity$AjcClosure11 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImVideoViewActivity.startForResult_aroundBody10((Activity) state[0], (String) state[1], (String) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.intValue(state[5]), (JoinPoint) state[6]);
        return null;
    }
}
