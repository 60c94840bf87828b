/*
 * Lets TraceAspect's around advice proceed into Handle104SysMessageListener.handleSysMessage. It
 * unpacks the listener, message and join point in the order onSysMessage stores them, and returns
 * null because the handler is void.
 */
package com.zaldevex.android.manager;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnSysMessageClosure extends AroundClosure {

	public OnSysMessageClosure(Object[] args) {
        super(args);
	}
    
    @Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		Handle104SysMessageListener.handleSysMessage((Handle104SysMessageListener) state[0], (IMMessage) state[1], (JoinPoint) state[2]);
		return null;
	}
}
