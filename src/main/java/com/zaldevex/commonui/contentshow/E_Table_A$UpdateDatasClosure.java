/*
 * Around-advice closure that unpacks the table, row list and join point from its state, in that
 * order, and calls E_Table_A.updateDatasBody.
 */
package com.zaldevex.commonui.contentshow;

import org.aspectj.runtime.internal.AroundClosure;

public class E_Table_A$UpdateDatasClosure extends AroundClosure {
	public E_Table_A$UpdateDatasClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		E_Table_A.updateDatasBody((E_Table_A)state[0],(java.util.List)state[1],(org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}
}
