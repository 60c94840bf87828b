/*
 * Captures the activity, a SendPasswordBean payload and the join point so around advice can later
 * run the password-sending body with those same arguments.
 */
package com.zaldevex.android.manager.intelligentlock;

import com.zaldevex.android.manager.bean.SendPasswordBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class LockGetPwdSendPasswordClosure extends AroundClosure
{
	public LockGetPwdSendPasswordClosure(Object[] paramArrayOfObject) { super(paramArrayOfObject); }
	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		// Slot order is activity, bean, join point; the join point sits third here, not second as
		// in the two-slot closures.
		IntelligentLockGetPwdActivity.sendPasswordAroundBody((IntelligentLockGetPwdActivity)arrayOfObject[0], (SendPasswordBean)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
		return null;
	}
}
