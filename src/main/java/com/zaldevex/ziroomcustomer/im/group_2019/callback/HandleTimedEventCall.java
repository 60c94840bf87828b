/*
 * Replays IMGroupLocalRepository.setUpdateMemberTime for around advice, reading the repository,
 * two Strings, a long and the JoinPoint from the stored state.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandleTimedEventCall extends AroundClosure {
    public HandleTimedEventCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.longValue unboxes slot 3, so a boxed Long 1500 arrives as the primitive
        // 1500L.
        IMGroupLocalRepository.setUpdateMemberTime(
            (IMGroupLocalRepository) state[0],
            (String) state[1],
            (String) state[2],
            Conversions.longValue(state[3]),
            (JoinPoint) state[4]
        );
        return null;
    }
}
