/*
 * Around-closure that replays IMGroupLocalRepository.refreshGroupMemberCount with the repository,
 * two Strings and the JoinPoint stored at construction.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForwardEventCall extends AroundClosure {
    public ForwardEventCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMGroupLocalRepository.refreshGroupMemberCount(
            (IMGroupLocalRepository) state[0],
            (String) state[1],
            (String) state[2],
            (JoinPoint) state[3]
        );
        // The closure yields null rather than any result of the replayed call.
        return null;
    }
}
