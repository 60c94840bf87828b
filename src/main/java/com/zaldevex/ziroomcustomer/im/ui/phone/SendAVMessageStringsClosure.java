/*
 * Calls sendAVMessageToConversation with the nine-slot state stored by the string overload of
 * sendAVMessage: JSONObject, six strings, AVIMMessage, then the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.phone;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven body of AVMessageSender.sendAVMessageToConversation.
public class SendAVMessageStringsClosure extends AroundClosure
{

	public SendAVMessageStringsClosure(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		AVMessageSender.sendAVMessageToConversation((JSONObject)this.state[0], (String)this.state[1], (String)this.state[2], (String)this.state[3], (String)this.state[4], (String)this.state[5], (String)this.state[6], (AVIMMessage)this.state[7], (JoinPoint)this.state[8]);
		// Returns null because sendAVMessageToConversation is void.
		return null;
	}
}
