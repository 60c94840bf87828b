/*
 * Closure for a six-slot state: an activity, a boxed int unboxed with Conversions.intValue, two
 * raw Lists, a String and the join point. It passes them in that order to saveMetersBody and
 * returns null.
 */
package com.zaldevex.android.manager.maintenance.check;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SaveMetersClosure extends AroundClosure {
    public SaveMetersClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddOrUpdateMeterActivity.saveMetersBody((AddOrUpdateMeterActivity) state[0], Conversions.intValue(state[1]), (List) state[2], (List) state[3], (String) state[4], (JoinPoint) state[5]);
        return null;
    }
}
