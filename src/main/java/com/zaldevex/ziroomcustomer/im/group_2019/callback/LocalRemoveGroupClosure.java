/*
 * Resumes IMGroupLocalRepository.removeGroup from a four-slot state: the repository, two strings
 * and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class LocalRemoveGroupClosure extends AroundClosure {
    public LocalRemoveGroupClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // This targets the local repository's removeGroup. RemoveGroupClosure has the same slot
        // layout but calls GroupRepositoryImpl.
        IMGroupLocalRepository.removeGroup((IMGroupLocalRepository) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
