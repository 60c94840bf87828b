/*
 * Stores the activity and join point at construction so the around advice can run the resume body
 * later.
 */
package com.zaldevex.android.manager.intelligentlock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class LockGetPwdResumeClosure extends AroundClosure
{
	public LockGetPwdResumeClosure(Object[] paramArrayOfObject) { super(paramArrayOfObject); }
	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		// A state array holding other types or another order throws ClassCastException here.
		IntelligentLockGetPwdActivity.onResumeAroundBody((IntelligentLockGetPwdActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
		return null;
	}
}
