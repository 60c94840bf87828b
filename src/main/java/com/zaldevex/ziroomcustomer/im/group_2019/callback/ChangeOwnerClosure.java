/*
 * Resumes GroupRepositoryImpl.changeOwner from a state array holding the repository, three strings
 * and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class ChangeOwnerClosure extends AroundClosure {
    /**
     * AroundClosure keeps this array in its state field, and run reads it back from there.
     */
    public ChangeOwnerClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupRepositoryImpl.changeOwner((GroupRepositoryImpl) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
