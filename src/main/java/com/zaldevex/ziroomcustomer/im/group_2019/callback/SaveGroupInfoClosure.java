/*
 * Resumes IMGroupLocalRepository.saveGroupInfo from state holding the repository, a string, a
 * GroupInfo and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class SaveGroupInfoClosure extends AroundClosure {
    public SaveGroupInfoClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 must hold the GroupInfo type from the bean package, not a GroupDetail.
        IMGroupLocalRepository.saveGroupInfo((IMGroupLocalRepository) state[0], (String) state[1], (GroupInfo) state[2], (JoinPoint) state[3]);
        return null;
    }
}
