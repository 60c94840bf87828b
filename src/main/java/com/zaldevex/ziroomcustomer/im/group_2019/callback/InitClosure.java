package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class InitClosure extends AroundClosure {
    public InitClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        // Reads only the repository and the JoinPoint; the target is void, so null goes back to
        // the advice.
        IMGroupLocalRepository.noop((IMGroupLocalRepository) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
