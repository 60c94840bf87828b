/*
 * Around-advice closure whose run ignores its own argument, unpacks the table and join point saved
 * in its state, and calls E_Table_A.initViewBody.
 */
package com.zaldevex.commonui.contentshow;

import org.aspectj.runtime.internal.AroundClosure;

public class E_Table_A$InitViewClosure extends AroundClosure {
	public E_Table_A$InitViewClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		E_Table_A.initViewBody((E_Table_A)state[0],(org.aspectj.lang.JoinPoint)state[1]);
		return null;
	}
}
