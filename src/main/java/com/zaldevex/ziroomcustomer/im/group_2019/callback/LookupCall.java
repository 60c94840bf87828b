/*
 * Around-closure whose run returns whatever IMGroupLocalRepository.loadGroupByPlatformId returns,
 * so the advice can pass the loaded value on.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LookupCall extends AroundClosure {
    public LookupCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are the repository, two Strings and the JoinPoint, in that order.
        return IMGroupLocalRepository.loadGroupByPlatformId(
            (IMGroupLocalRepository) state[0],
            (String) state[1],
            (String) state[2],
            (JoinPoint) state[3]
        );
    }
}
