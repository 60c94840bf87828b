package com.zaldevex.ziroomcustomer.im.main;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.send.entity.UserInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceeds to AVIMMessageProxy.dealShowLogicProxy. The state holds the proxy, the user, the
 * message, the boxed showDialogAtRepairCon flag, then the JoinPoint.
 */
public class DealShowLogicClosure extends AroundClosure {

	public DealShowLogicClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		AVIMMessageProxy.dealShowLogicProxy((AVIMMessageProxy) state[0], (UserInfo) state[1], (IMMessage) state[2],
				Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
		return null;
	}
}
