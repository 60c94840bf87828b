package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class GetGroupInfoClosure extends AroundClosure {
    public GetGroupInfoClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The target's result is returned unchanged so the around advice can pass it back to the
        // original caller.
        return GroupRepositoryImpl.getGroupInfo((GroupRepositoryImpl) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
