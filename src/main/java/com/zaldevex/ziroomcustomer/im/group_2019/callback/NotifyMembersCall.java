/*
 * Replays IMGroupLocalRepository.markDeleted with the repository, two Strings and the JoinPoint
 * captured at construction, then yields null to the advice.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotifyMembersCall extends AroundClosure {
    public NotifyMembersCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A state array shorter than four slots throws ArrayIndexOutOfBoundsException here.
        IMGroupLocalRepository.markDeleted(
            (IMGroupLocalRepository) state[0],
            (String) state[1],
            (String) state[2],
            (JoinPoint) state[3]
        );
        return null;
    }
}
