/*
 * Resumes GroupRepositoryImpl.removeGroup from a four-slot state: the repository, two strings and
 * the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class RemoveGroupClosure extends AroundClosure {
    public RemoveGroupClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // LocalRemoveGroupClosure shares this layout but targets IMGroupLocalRepository. The cast
        // on slot 0 is what tells the two apart.
        GroupRepositoryImpl.removeGroup((GroupRepositoryImpl) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
