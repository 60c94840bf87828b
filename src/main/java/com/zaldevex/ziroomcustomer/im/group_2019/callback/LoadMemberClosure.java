/*
 * Resumes IMGroupLocalRepository.loadMember from state holding the repository, three strings and
 * the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class LoadMemberClosure extends AroundClosure {
    public LoadMemberClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The loaded value is returned unchanged to the caller of run.
        return IMGroupLocalRepository.loadMember((IMGroupLocalRepository) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
