/*
 * Holds eleven captured arguments for IMGroupRemoteRepository.proceedUpdateGroupWithNotes and
 * replays them when the advice proceeds; run returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendFullMessageCall extends AroundClosure {
    public SendFullMessageCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 to 6 and slot 8 are Strings and slot 7 is an int, so the callback sits at 9 and
        // the JoinPoint at 10; shifting any slot misaligns every later cast.
        IMGroupRemoteRepository.proceedUpdateGroupWithNotes(
            (IMGroupRemoteRepository) state[0],
            (String) state[1],
            (String) state[2],
            (String) state[3],
            (String) state[4],
            (String) state[5],
            (String) state[6],
            Conversions.intValue(state[7]),
            (String) state[8],
            (GenericResultCallback) state[9],
            (JoinPoint) state[10]
        );
        return null;
    }
}
