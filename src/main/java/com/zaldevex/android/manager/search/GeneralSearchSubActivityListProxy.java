/*
 * Around-advice closure that proceeds into createHouseAdapter on a GeneralSearchSubActivity,
 * passing the captured list.
 */
package com.zaldevex.android.manager.search;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GeneralSearchSubActivityListProxy extends AroundClosure {

    public GeneralSearchSubActivityListProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The raw List cast checks no element type; state order is activity, list, JoinPoint, and
        // the void call yields null.
        GeneralSearchSubActivity.createHouseAdapter_aroundBody7((GeneralSearchSubActivity) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
