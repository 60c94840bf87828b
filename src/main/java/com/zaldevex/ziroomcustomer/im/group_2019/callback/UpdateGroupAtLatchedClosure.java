/*
 * Resumes GroupRepositoryImpl.updateGroupAtLatched from a six-slot state: the repository, three
 * strings, a CountDownLatch and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.concurrent.CountDownLatch;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class UpdateGroupAtLatchedClosure extends AroundClosure {
    public UpdateGroupAtLatchedClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The join point sits in slot 5 here. Any result is dropped and null is returned.
        GroupRepositoryImpl.updateGroupAtLatched((GroupRepositoryImpl) state[0], (String) state[1], (String) state[2], (String) state[3], (CountDownLatch) state[4], (JoinPoint) state[5]);
        return null;
    }
}
