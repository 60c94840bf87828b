/*
 * Resumes GroupRepositoryImpl.saveGroupsBySyncMsgListLatched from a five-slot state: the
 * repository, a string, a list, a CountDownLatch and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class SaveGroupsBySyncMsgListLatchedClosure extends AroundClosure {
    public SaveGroupsBySyncMsgListLatchedClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // As in the other latched closures, the latch sits just before the join point.
        GroupRepositoryImpl.saveGroupsBySyncMsgListLatched((GroupRepositoryImpl) state[0], (String) state[1], (List) state[2], (CountDownLatch) state[3], (JoinPoint) state[4]);
        return null;
    }
}
