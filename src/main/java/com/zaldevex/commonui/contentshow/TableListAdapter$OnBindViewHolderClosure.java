/*
 * Around-advice closure that unpacks the adapter, holder, boxed position and join point. It
 * unboxes the position with Conversions.intValue and calls onBindViewHolderBody.
 */
package com.zaldevex.commonui.contentshow;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TableListAdapter$OnBindViewHolderClosure extends AroundClosure {
	public TableListAdapter$OnBindViewHolderClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TableListAdapter.onBindViewHolderBody((TableListAdapter)state[0],(TableListAdapter.ItemHolder)state[1],Conversions.intValue(state[2]),(org.aspectj.lang.JoinPoint)state[3]);
		return null;
	}
}
