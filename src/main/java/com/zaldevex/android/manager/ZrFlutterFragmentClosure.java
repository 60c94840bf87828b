/*
 * Around-advice closure whose run calls ZrFlutterFragment.openRefreshPage with the fragment from
 * state[0] and the join point from state[1], returning null.
 */
package com.zaldevex.android.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrFlutterFragmentClosure extends AroundClosure {

    public ZrFlutterFragmentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZrFlutterFragment.openRefreshPage((ZrFlutterFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
