/*
 * Resumes IMGroupLocalRepository.updateGroupDetails from a nine-slot state: the repository, six
 * strings, a boxed int and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class UpdateGroupDetailsClosure extends AroundClosure {
    public UpdateGroupDetailsClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The layout matches UpdateGroupClosure without the callback, so the join point is in slot
        // 8 rather than 9. Slot 7 is unboxed to int.
        IMGroupLocalRepository.updateGroupDetails((IMGroupLocalRepository) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], Conversions.intValue(state[7]), (JoinPoint) state[8]);
        return null;
    }
}
