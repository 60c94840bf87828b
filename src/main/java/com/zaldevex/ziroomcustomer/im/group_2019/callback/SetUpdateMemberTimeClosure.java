/*
 * Resumes GroupRepositoryImpl.setUpdateMemberTime from state holding the repository, two strings,
 * a boxed long and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class SetUpdateMemberTimeClosure extends AroundClosure {
    public SetUpdateMemberTimeClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.longValue unboxes slot 3 for the long parameter, and the join point stays in
        // slot 4.
        GroupRepositoryImpl.setUpdateMemberTime((GroupRepositoryImpl) state[0], (String) state[1], (String) state[2], Conversions.longValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
