package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to AVIMMessageProxy.AVIMMessageProxyHolder.getHolderInstance. The state holds only the
 * JoinPoint; the holder's instance is returned as the result.
 */
public class ProxyHolderClosure extends AroundClosure {

	public ProxyHolderClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		return AVIMMessageProxy.AVIMMessageProxyHolder.getHolderInstance((JoinPoint) this.state[0]);
	}
}
