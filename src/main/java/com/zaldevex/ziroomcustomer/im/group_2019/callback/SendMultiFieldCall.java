/*
 * Around-closure that replays IMGroupRemoteRepository.proceedUpdateGroup from ten stored slots:
 * the repository, six Strings, an int, the callback and the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendMultiFieldCall extends AroundClosure {
    public SendMultiFieldCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes slot 7, so an Integer 2 arrives as 2. The array must have
        // ten slots, because the JoinPoint is read from index 9.
        IMGroupRemoteRepository.proceedUpdateGroup(
            (IMGroupRemoteRepository) state[0],
            (String) state[1],
            (String) state[2],
            (String) state[3],
            (String) state[4],
            (String) state[5],
            (String) state[6],
            Conversions.intValue(state[7]),
            (GenericResultCallback) state[8],
            (JoinPoint) state[9]
        );
        return null;
    }
}
