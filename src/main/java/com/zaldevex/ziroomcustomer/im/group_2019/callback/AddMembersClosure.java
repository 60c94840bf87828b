/*
 * Resumes GroupRepositoryImpl.addMembers from a five-slot state: the repository, a string, a list,
 * a GenericResultCallback and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class AddMembersClosure extends AroundClosure {
    public AddMembersClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored. Only the state captured at construction is passed on, and
        // null is returned.
        GroupRepositoryImpl.addMembers((GroupRepositoryImpl) state[0], (String) state[1], (List) state[2], (GenericResultCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
