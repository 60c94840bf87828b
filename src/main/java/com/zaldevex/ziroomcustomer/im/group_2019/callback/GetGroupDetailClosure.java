/*
 * Resumes GroupRepositoryImpl.getGroupDetail from state holding the repository, two strings and
 * the join point, and hands its result back.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class GetGroupDetailClosure extends AroundClosure {
    public GetGroupDetailClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is returned as it is, with no cast.
        return GroupRepositoryImpl.getGroupDetail((GroupRepositoryImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
