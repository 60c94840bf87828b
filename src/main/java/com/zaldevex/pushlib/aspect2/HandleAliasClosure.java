/*
 * Around-advice closure for ZReceiver.handleAlias. Its run ignores any proceed arguments, takes
 * the stored receiver, state and join point, and calls ZReceiver.bindAlias, returning null.
 */
package com.zaldevex.pushlib.aspect2;

import com.zaldevex.pushlib.bean.PushState;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleAliasClosure extends AroundClosure {
    public HandleAliasClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZReceiver.bindAlias((ZReceiver) state[0], (PushState) state[1], (JoinPoint) state[2]);
        return null;
    }
}
