/*
 * Carries delete's receiver, arguments and join point to the advice; run reads them from the
 * constructor's array at indexes 0 to 4 and returns deleteBody's count boxed as an Integer.
 */
package com.zaldevex.pushlib.provider;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeleteClosure extends AroundClosure {
    public DeleteClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return Conversions.intObject(InitProvider.deleteBody((InitProvider) state2[0], (Uri) state2[1], (String) state2[2], (String[]) state2[3], (JoinPoint) state2[4]));
    }
}
