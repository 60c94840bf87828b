/*
 * Wraps an AllBelongHouseListActivity, two ints, an Intent and a JoinPoint so that running the
 * closure calls AllBelongHouseListActivity.onActivityResultAdvice with them and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AllBelongHouseIntentClosure extends AroundClosure {
    public AllBelongHouseIntentClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 hold boxed Integers that Conversions.intValue unboxes; the args passed to
        // run are ignored, so the captured values are always used.
        AllBelongHouseListActivity.onActivityResultAdvice((AllBelongHouseListActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
