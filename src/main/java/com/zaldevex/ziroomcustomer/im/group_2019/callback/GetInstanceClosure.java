package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class GetInstanceClosure extends AroundClosure {
    public GetInstanceClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        // No receiver is captured; state holds only the JoinPoint, passed to the holder's static
        // getInstance.
        return GroupRepositoryImpl.InstanceHolder.getInstance((JoinPoint) this.state[0]);
    }
}
