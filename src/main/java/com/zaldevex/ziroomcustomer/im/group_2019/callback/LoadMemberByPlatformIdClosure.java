/*
 * Resumes IMGroupLocalRepository.loadMemberByPlatformId from a five-slot state of the repository,
 * three strings and the join point, and returns the loaded value.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class LoadMemberByPlatformIdClosure extends AroundClosure {
    public LoadMemberByPlatformIdClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot layout is the same as in LoadMemberClosure, and only the target method differs.
        return IMGroupLocalRepository.loadMemberByPlatformId((IMGroupLocalRepository) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
