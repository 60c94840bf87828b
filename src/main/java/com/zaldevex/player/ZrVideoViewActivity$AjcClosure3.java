/*
 * Replays start4SeekBar_aroundBody2 for AspectJ around advice from seven state slots: a Context, a
 * String, four boxed ints unboxed through Conversions, and the join point last; the args passed to
 * run are ignored.
 */
package com.zaldevex.player;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrVideoViewActivity$AjcClosure3 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.start4SeekBar_aroundBody2((Context) this.state[0], (String) this.state[1], Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), Conversions.intValue(this.state[4]), Conversions.intValue(this.state[5]), (JoinPoint) this.state[6]);
        return null;
    }
}
