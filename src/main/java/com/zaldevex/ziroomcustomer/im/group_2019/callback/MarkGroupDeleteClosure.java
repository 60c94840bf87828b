/*
 * Resumes GroupRepositoryImpl.markGroupDelete from state holding the repository, two strings and
 * the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class MarkGroupDeleteClosure extends AroundClosure {
    public MarkGroupDeleteClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // MarkGroupDeleteLatchedClosure replays the latched form of this call, with a
        // CountDownLatch in slot 3.
        GroupRepositoryImpl.markGroupDelete((GroupRepositoryImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
