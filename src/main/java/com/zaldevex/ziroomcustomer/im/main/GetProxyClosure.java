/*
 * Lets around advice finish the IMInit holder lookup, returning whatever getHolderInstance gives
 * for the saved join point.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.runtime.internal.AroundClosure;

public
class GetProxyClosure extends AroundClosure {

	public GetProxyClosure(Object[] args) {
		super(args);
	}

	@Override
    public Object run(Object[] args){
		Object[] state = this.state;
		return IMInit.IMInitHolder.getHolderInstance((org.aspectj.lang.JoinPoint)state[0]);
	}
}
