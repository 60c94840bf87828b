/*
 * Hands the JSONObject, Conversation2, AVIMMessage and join point from state slots 0 to 3 to
 * forwardAVMessage, in the order the Conversation2 overload of sendAVMessage stores them.
 */
package com.zaldevex.ziroomcustomer.im.ui.phone;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven body of AVMessageSender.forwardAVMessage.
public class SendAVMessageObjectClosure extends AroundClosure
{

	public SendAVMessageObjectClosure(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		AVMessageSender.forwardAVMessage((JSONObject)this.state[0], (Conversation2)this.state[1], (AVIMMessage)this.state[2], (JoinPoint)this.state[3]);
		// Returns null because forwardAVMessage produces no value.
		return null;
	}
}
