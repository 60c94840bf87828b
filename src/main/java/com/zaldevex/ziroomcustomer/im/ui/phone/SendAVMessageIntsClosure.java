/*
 * Unpacks the eight-slot state that the int-based AVMessageSender.sendAVMessage stores and calls
 * buildAndSendAV with it.
 */
package com.zaldevex.ziroomcustomer.im.ui.phone;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the woven body of AVMessageSender.buildAndSendAV.
public class SendAVMessageIntsClosure extends AroundClosure
{

	public SendAVMessageIntsClosure(Object[] args)
	{
		super(args);
	}

	@Override
	public Object run(Object[] args)
	{
		// Slots 2 to 4 are unboxed to int and slot 6 to boolean through Conversions, matching the
		// boxing done in sendAVMessage; the join point is last at slot 7.
		AVMessageSender.buildAndSendAV((JSONObject)this.state[0], (Conversation2)this.state[1], Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), Conversions.intValue(this.state[4]), (String)this.state[5], Conversions.booleanValue(this.state[6]), (JoinPoint)this.state[7]);
		return null;
	}
}
