/*
 * AspectJ around-closure that calls SyncCallback.syncSuccess with the callback, a GroupInfo and
 * the JoinPoint taken from its state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.GroupInfo;

import org.aspectj.lang.JoinPoint;

public class LogRecordAspect extends org.aspectj.runtime.internal.AroundClosure {

    public LogRecordAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// Slot 0 must be the callback, slot 1 the GroupInfo.
    	ConversationGroupModel.SyncCallback.syncSuccess((ConversationGroupModel.SyncCallback)state[0], (GroupInfo)state[1], (JoinPoint)state[2]);
    	return null;
    }

}
