/*
 * Lets AspectJ around advice resume BillRecordAddActivity.updateBody with the activity in state
 * slot 0 and the JoinPoint in slot 1. The run arguments are ignored, and it returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BillRecordAddDCall extends AroundClosure {
	public BillRecordAddDCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		BillRecordAddActivity.updateBody(
				(BillRecordAddActivity) arrayOfObject[0],
				(JoinPoint) arrayOfObject[1]);
		return null;
	}
}
