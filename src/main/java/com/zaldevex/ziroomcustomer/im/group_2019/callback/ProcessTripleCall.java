/*
 * Around-closure that hands the stored repository, three Strings and the JoinPoint to
 * IMGroupLocalRepository.setAtByPlatformId in slot order.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProcessTripleCall extends AroundClosure {
    public ProcessTripleCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 to 3 are all Strings, so swapping them still passes the casts; the order must
        // match the array the closure was built with.
        IMGroupLocalRepository.setAtByPlatformId(
            (IMGroupLocalRepository) state[0],
            (String) state[1],
            (String) state[2],
            (String) state[3],
            (JoinPoint) state[4]
        );
        return null;
    }
}
