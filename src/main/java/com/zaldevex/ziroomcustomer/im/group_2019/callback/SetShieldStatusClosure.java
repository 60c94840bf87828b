/*
 * Resumes IMGroupLocalRepository.setShieldStatus from state holding the repository, two strings, a
 * boxed boolean and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class SetShieldStatusClosure extends AroundClosure {
    public SetShieldStatusClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 holds the flag in boxed form, and Conversions.booleanValue unboxes it for the
        // boolean parameter.
        IMGroupLocalRepository.setShieldStatus((IMGroupLocalRepository) state[0], (String) state[1], (String) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
