/*
 * Resumes GroupRepositoryImpl.deleteAdmin from a five-slot state: the repository, three strings
 * and the join point last.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class DeleteAdminClosure extends AroundClosure {
    public DeleteAdminClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Null is returned whatever the call does, and the args parameter is never read.
        GroupRepositoryImpl.deleteAdmin((GroupRepositoryImpl) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
