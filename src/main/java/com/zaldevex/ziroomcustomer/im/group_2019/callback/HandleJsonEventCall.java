/*
 * Around-closure that replays IMGroupLocalRepository.updateGroupFromSession from four stored
 * slots: the repository, a String, a fastjson JSONObject and the JoinPoint.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleJsonEventCall extends AroundClosure {
    public HandleJsonEventCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 is cast to JSONObject, so a plain HashMap or a String there throws
        // ClassCastException.
        IMGroupLocalRepository.updateGroupFromSession(
            (IMGroupLocalRepository) state[0],
            (String) state[1],
            (JSONObject) state[2],
            (JoinPoint) state[3]
        );
        return null;
    }
}
