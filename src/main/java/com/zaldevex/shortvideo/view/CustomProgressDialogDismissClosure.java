/*
 * Carries the dialog and join point from CustomProgressDialog.dismiss to TraceAspect's around
 * advice; run reads them from state indexes 0 and 1, calls dismissBody and returns null.
 */
package com.zaldevex.shortvideo.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomProgressDialogDismissClosure extends AroundClosure {
    public CustomProgressDialogDismissClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CustomProgressDialog.dismissBody((CustomProgressDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
