/*
 * Bridges TraceAspect's around advice back to AuthenticateDialog.getActivity, so activityOf
 * receives the dialog's activity once the aspect proceeds.
 */
package com.zaldevex.android.manager.zoauthenticate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthenticateDialogActivityClosure extends AroundClosure {

    public AuthenticateDialogActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the array given to the constructor, not run's argument: index 0 is the dialog,
        // index 1 the join point.
        Object[] state = this.state;
        return AuthenticateDialog.getActivity((AuthenticateDialog) state[0], (JoinPoint) state[1]);
    }
}
