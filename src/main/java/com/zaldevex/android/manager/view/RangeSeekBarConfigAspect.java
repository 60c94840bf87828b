/*
 * Resumes an intercepted RangeSeekBar.Thumb call with mixed parameters, unpacking nine state slots
 * and forwarding them to configAroundBody.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a RangeSeekBar.Thumb method. */
public class RangeSeekBarConfigAspect extends AroundClosure {
    public RangeSeekBarConfigAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 to 4 and slot 6 are unboxed as int and slot 5 as boolean. Slot 7 is cast to
        // Context, and slot 8 holds the join point.
        RangeSeekBar.Thumb.configAroundBody((RangeSeekBar.Thumb) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.booleanValue(state[5]), Conversions.intValue(state[6]), (Context) state[7], (JoinPoint) state[8]);
        return null;
    }
}
