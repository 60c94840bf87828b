/*
 * Closure for an int-valued body: it unboxes state[1] with Conversions.intValue, calls
 * AddOrUpdateMeterActivity.resolveIntBody, and boxes the int result again so run can return an
 * Object.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ResolveIntClosure extends AroundClosure {
    public ResolveIntClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(AddOrUpdateMeterActivity.resolveIntBody((AddOrUpdateMeterActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
