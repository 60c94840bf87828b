/*
 * Resumes IMGroupLocalRepository.saveGroupDetail from a four-slot state: the repository, a string,
 * a GroupDetail and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupDetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class SaveGroupDetailClosure extends AroundClosure {
    public SaveGroupDetailClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 must hold a GroupDetail from the model.result package. Any other type throws
        // ClassCastException.
        IMGroupLocalRepository.saveGroupDetail((IMGroupLocalRepository) state[0], (String) state[1], (GroupDetail) state[2], (JoinPoint) state[3]);
        return null;
    }
}
