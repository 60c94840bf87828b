/*
 * Resumes GroupRepositoryImpl.getMembers from state slots holding the repository, two strings and
 * the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class GetMembersClosure extends AroundClosure {
    public GetMembersClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The fetched value is returned to the caller of run rather than dropped.
        return GroupRepositoryImpl.getMembers((GroupRepositoryImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
