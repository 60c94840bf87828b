/*
 * Resumes GroupRepositoryImpl.updateGroup from a ten-slot state: the repository, six strings, a
 * boxed int, a GenericResultCallback and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class UpdateGroupClosure extends AroundClosure {
    public UpdateGroupClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 to 6 are strings passed by position, so reordering them fails no cast but
        // changes the call. Slot 7 is unboxed by Conversions.intValue.
        GroupRepositoryImpl.updateGroup((GroupRepositoryImpl) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], Conversions.intValue(state[7]), (GenericResultCallback) state[8], (JoinPoint) state[9]);
        return null;
    }
}
