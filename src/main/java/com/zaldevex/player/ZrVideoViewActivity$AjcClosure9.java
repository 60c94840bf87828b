/*
 * Replays the start_aroundBody8 overload for AspectJ around advice: a Context and String in state
 * slots 0 and 1, two boxed ints unboxed by Conversions in slots 2 and 3, and the join point in
 * slot 4.
 */
package com.zaldevex.player;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrVideoViewActivity$AjcClosure9 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.start_aroundBody8((Context) this.state[0], (String) this.state[1], Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), (JoinPoint) this.state[4]);
        return null;
    }
}
