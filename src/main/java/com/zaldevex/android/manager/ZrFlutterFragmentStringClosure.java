/*
 * Around-advice closure for the static ZrFlutterFragment.createFragment. Its state holds only a
 * String and the join point, and run returns the created result.
 */
package com.zaldevex.android.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrFlutterFragmentStringClosure extends AroundClosure {

    public ZrFlutterFragmentStringClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ZrFlutterFragment.createFragment((String) state[0], (JoinPoint) state[1]);
    }
}
