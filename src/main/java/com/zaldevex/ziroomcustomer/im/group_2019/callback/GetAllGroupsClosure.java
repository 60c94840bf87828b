package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class GetAllGroupsClosure extends AroundClosure {
    public GetAllGroupsClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Needs only the repository and the JoinPoint; the result goes back to the around advice
        // as-is.
        return GroupRepositoryImpl.getAllGroups((GroupRepositoryImpl) state[0], (JoinPoint) state[1]);
    }
}
