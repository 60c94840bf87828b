/*
 * Resumes GroupRepositoryImpl.saveGroupsBySyncMsgLatched from a five-slot state: the repository, a
 * string, a GroupSummary, a CountDownLatch and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.concurrent.CountDownLatch;

import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupSummary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class SaveGroupsBySyncMsgLatchedClosure extends AroundClosure {
    public SaveGroupsBySyncMsgLatchedClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The latch follows the summary in slot 3. That moves the join point to slot 4, one later
        // than in the unlatched closure.
        GroupRepositoryImpl.saveGroupsBySyncMsgLatched((GroupRepositoryImpl) state[0], (String) state[1], (GroupSummary) state[2], (CountDownLatch) state[3], (JoinPoint) state[4]);
        return null;
    }
}
