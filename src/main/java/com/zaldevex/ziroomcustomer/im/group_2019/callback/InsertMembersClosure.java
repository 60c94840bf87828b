/*
 * Resumes IMGroupLocalRepository.insertMembers from state holding the repository, two strings, a
 * list and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class InsertMembersClosure extends AroundClosure {
    public InsertMembersClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Null is returned after the call, so nothing from the call reaches the caller of run.
        IMGroupLocalRepository.insertMembers((IMGroupLocalRepository) state[0], (String) state[1], (String) state[2], (List) state[3], (JoinPoint) state[4]);
        return null;
    }
}
