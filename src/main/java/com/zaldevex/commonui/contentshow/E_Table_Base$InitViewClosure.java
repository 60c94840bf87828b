/*
 * Around-advice closure that unpacks the base widget and join point from its state and calls
 * E_Table_Base.initViewBody, which builds the list.
 */
package com.zaldevex.commonui.contentshow;

import org.aspectj.runtime.internal.AroundClosure;

public class E_Table_Base$InitViewClosure extends AroundClosure {
	public E_Table_Base$InitViewClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		E_Table_Base.initViewBody((E_Table_Base)state[0],(org.aspectj.lang.JoinPoint)state[1]);
		return null;
	}
}
