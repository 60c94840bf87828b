/*
 * Resumes GroupRepositoryImpl.getMemberInfo from a five-slot state of the repository, three
 * strings and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class GetMemberInfoClosure extends AroundClosure {
    public GetMemberInfoClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The join point sits in the last slot, after the three strings, and the fetched value is
        // returned.
        return GroupRepositoryImpl.getMemberInfo((GroupRepositoryImpl) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
