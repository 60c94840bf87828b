/*
 * AspectJ around-closure that calls SyncCallback.syncFailure with the callback, an int code, a
 * String, a Throwable and the JoinPoint from five state slots.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class LogErrorAspect extends org.aspectj.runtime.internal.AroundClosure {

    public LogErrorAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// A null in slot 1 unboxes to 0.
    	ConversationGroupModel.SyncCallback.syncFailure((ConversationGroupModel.SyncCallback)state[0], Conversions.intValue(state[1]), (String)state[2], (Throwable)state[3], (JoinPoint)state[4]);
    	return null;
    }

}
