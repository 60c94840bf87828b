/*
 * Resumes GroupRepositoryImpl.updateGroupFromSession from state holding the repository, a string,
 * a fastjson JSONObject and the join point.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the intercepted call with its captured arguments.
public class UpdateGroupFromSessionClosure extends AroundClosure {
    public UpdateGroupFromSessionClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The JSONObject is passed on as the same reference stored in slot 2.
        GroupRepositoryImpl.updateGroupFromSession((GroupRepositoryImpl) state[0], (String) state[1], (JSONObject) state[2], (JoinPoint) state[3]);
        return null;
    }
}
