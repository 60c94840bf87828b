/*
 * Resumes GroupRepositoryImpl.dispatchSuccess, which takes no repository instance: the state holds
 * only a GenericResultCallback, a list and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class DispatchSuccessClosure extends AroundClosure {
    public DispatchSuccessClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the callback here, unlike the closures whose slot 0 holds a repository.
        GroupRepositoryImpl.dispatchSuccess((GenericResultCallback) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
