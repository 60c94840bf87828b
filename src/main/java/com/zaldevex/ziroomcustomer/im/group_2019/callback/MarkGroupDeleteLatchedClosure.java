/*
 * Resumes GroupRepositoryImpl.markGroupDeleteLatched from state holding the repository, two
 * strings, a CountDownLatch and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.concurrent.CountDownLatch;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class MarkGroupDeleteLatchedClosure extends AroundClosure {
    public MarkGroupDeleteLatchedClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The cast hands on the same latch object, so a count-down made by the call is seen by any
        // thread waiting on that latch.
        GroupRepositoryImpl.markGroupDeleteLatched((GroupRepositoryImpl) state[0], (String) state[1], (String) state[2], (CountDownLatch) state[3], (JoinPoint) state[4]);
        return null;
    }
}
