/*
 * AspectJ around closure that resumes a call taking an activity, a SystemMsg and a string through
 * ActivityNavigator.systemMsgBody.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import com.zaldevex.android.manager.bean.SystemMsg;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivitySystemMsgClosure extends AroundClosure {
    public ActivitySystemMsgClosure(Object[] state) {
        super(state);
    }


    /**
     * Slot 1 is cast to SystemMsg, slot 2 to String and slot 3 to JoinPoint.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        ActivityNavigator.systemMsgBody((Activity) state[0], (SystemMsg) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
