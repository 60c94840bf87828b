/*
 * Replays the start4SeekBar_aroundBody4 overload for AspectJ around advice: state holds a Context,
 * two Strings, four boxed ints that Conversions unboxes, and the join point in slot 7; run ignores
 * its own args.
 */
package com.zaldevex.player;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrVideoViewActivity$AjcClosure5 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.start4SeekBar_aroundBody4((Context) this.state[0], (String) this.state[1], (String) this.state[2], Conversions.intValue(this.state[3]), Conversions.intValue(this.state[4]), Conversions.intValue(this.state[5]), Conversions.intValue(this.state[6]), (JoinPoint) this.state[7]);
        return null;
    }
}
