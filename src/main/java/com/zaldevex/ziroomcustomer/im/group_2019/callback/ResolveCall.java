/*
 * Around-closure whose run returns the value of IMGroupLocalRepository.loadGroup, computed from
 * the repository, two Strings and the JoinPoint stored at construction.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResolveCall extends AroundClosure {
    public ResolveCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike most closures here, the result is passed back.
        return IMGroupLocalRepository.loadGroup(
            (IMGroupLocalRepository) state[0],
            (String) state[1],
            (String) state[2],
            (JoinPoint) state[3]
        );
    }
}
