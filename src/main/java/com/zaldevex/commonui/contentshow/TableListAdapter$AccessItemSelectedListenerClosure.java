/*
 * Around-advice closure that unpacks the adapter and join point and returns the result of
 * accessItemSelectedListenerBody, the adapter's stored click listener.
 */
package com.zaldevex.commonui.contentshow;

import org.aspectj.runtime.internal.AroundClosure;

public class TableListAdapter$AccessItemSelectedListenerClosure extends AroundClosure {
	public TableListAdapter$AccessItemSelectedListenerClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return TableListAdapter.accessItemSelectedListenerBody((TableListAdapter)state[0],(org.aspectj.lang.JoinPoint)state[1]);
	}
}
