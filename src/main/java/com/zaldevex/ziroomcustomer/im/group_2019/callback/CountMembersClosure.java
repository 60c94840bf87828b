/*
 * Resumes GroupRepositoryImpl.countMembers from a four-slot state of the repository, two strings
 * and the join point, and returns its count.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class CountMembersClosure extends AroundClosure {
    public CountMembersClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return Object, so the int result is boxed with Conversions.intObject.
        return Conversions.intObject(GroupRepositoryImpl.countMembers((GroupRepositoryImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]));
    }
}
