/*
 * Closure for the restart body: run hands the stored activity and join point to
 * onRestartAroundBody.
 */
package com.zaldevex.android.manager.intelligentlock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class LockGetPwdRestartClosure extends AroundClosure
{
	public LockGetPwdRestartClosure(Object[] paramArrayOfObject) { super(paramArrayOfObject); }
	@Override
	public Object run(Object[] paramArrayOfObject) {
		// The run argument is unused; only the state array passed to the constructor matters.
		Object[] arrayOfObject = this.state;
		IntelligentLockGetPwdActivity.onRestartAroundBody((IntelligentLockGetPwdActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
		return null;
	}
}
