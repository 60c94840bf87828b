/*
 * Resumes IMGroupLocalRepository.changeOwnerEntries from state slots 0 to 4: the repository, three
 * strings and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class ChangeOwnerEntriesClosure extends AroundClosure {
    public ChangeOwnerEntriesClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The three strings are passed by position. Swapping slots 1 to 3 would fail no cast but
        // would change the call.
        IMGroupLocalRepository.changeOwnerEntries((IMGroupLocalRepository) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
