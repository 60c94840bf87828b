/*
 * Resumes GroupRepositoryImpl.syncGroupInfo from a five-slot state: the repository, two strings, a
 * GenericResultCallback and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class SyncGroupInfoClosure extends AroundClosure {
    public SyncGroupInfoClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The callback is handed on as captured. This closure itself returns null and never calls
        // it.
        GroupRepositoryImpl.syncGroupInfo((GroupRepositoryImpl) state[0], (String) state[1], (String) state[2], (GenericResultCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
