/*
 * Resumes GroupRepositoryImpl.getMember from a four-slot state: the repository, two strings and
 * the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class GetMemberClosure extends AroundClosure {
    public GetMemberClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the closures that return null, this one passes the call's result back to the
        // caller of run.
        return GroupRepositoryImpl.getMember((GroupRepositoryImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
