/*
 * Around-advice closure that unpacks the adapter, new row list and join point, and calls
 * TableListAdapter.updateDatasBody.
 */
package com.zaldevex.commonui.contentshow;

import org.aspectj.runtime.internal.AroundClosure;

public class TableListAdapter$UpdateDatasClosure extends AroundClosure {
	public TableListAdapter$UpdateDatasClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TableListAdapter.updateDatasBody((TableListAdapter)state[0],(java.util.List)state[1],(org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}
}
