/*
 * Replays IMGroupLocalRepository.setAt from the state captured at construction: the repository,
 * three Strings and the JoinPoint, passed back in that order.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DispatchTripleCall extends AroundClosure {
    public DispatchTripleCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order must match the array the closure was built with.
        IMGroupLocalRepository.setAt(
            (IMGroupLocalRepository) state[0],
            (String) state[1],
            (String) state[2],
            (String) state[3],
            (JoinPoint) state[4]
        );
        return null;
    }
}
