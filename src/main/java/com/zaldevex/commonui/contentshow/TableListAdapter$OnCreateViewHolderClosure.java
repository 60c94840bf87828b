/*
 * Around-advice closure that unpacks the adapter, parent, boxed view type and join point, and
 * returns the ItemHolder built by onCreateViewHolderBody.
 */
package com.zaldevex.commonui.contentshow;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TableListAdapter$OnCreateViewHolderClosure extends AroundClosure {
	public TableListAdapter$OnCreateViewHolderClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return TableListAdapter.onCreateViewHolderBody((TableListAdapter)state[0],(android.view.ViewGroup)state[1],Conversions.intValue(state[2]),(org.aspectj.lang.JoinPoint)state[3]);
	}
}
