/*
 * Around-advice closure that proceeds into createOwnerAdapter for a GeneralSearchSubActivity with
 * the list captured in its state.
 */
package com.zaldevex.android.manager.search;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GeneralSearchSubActivityListAltProxy extends AroundClosure {

    public GeneralSearchSubActivityListAltProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order is activity, list, JoinPoint; the cast is only to raw List, so element types
        // are not checked here, and null is returned for the void call.
        GeneralSearchSubActivity.createOwnerAdapter_aroundBody9((GeneralSearchSubActivity) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
