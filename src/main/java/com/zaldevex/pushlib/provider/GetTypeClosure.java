/*
 * Carries getType's receiver, uri and join point at indexes 0 to 2, so run can call
 * InitProvider.getTypeBody and return its string unchanged.
 */
package com.zaldevex.pushlib.provider;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTypeClosure extends AroundClosure {
    public GetTypeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return InitProvider.getTypeBody((InitProvider) state2[0], (Uri) state2[1], (JoinPoint) state2[2]);
    }
}
