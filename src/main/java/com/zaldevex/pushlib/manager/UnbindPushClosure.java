package com.zaldevex.pushlib.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UnbindPushClosure extends AroundClosure {
    public UnbindPushClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] reuseStates) {
        // state holds the manager, then the join point, as unbindPush builds it.
        PushManager2.unbindPushImpl((PushManager2) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }

}
