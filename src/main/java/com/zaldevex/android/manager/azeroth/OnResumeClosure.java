/*
 * A closure whose run reads activity and join point from the constructor array, calls
 * adviseOnResume, and returns null for the void callback.
 */
package com.zaldevex.android.manager.azeroth;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnResumeClosure extends AroundClosure {

	public OnResumeClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] argsObjects) {
		Object[] args = state;
		AzeBaseActivity ajc$this = (AzeBaseActivity) args[0];
		JoinPoint ajc$tjp_0 = (JoinPoint) args[1];
		AzeBaseActivity.adviseOnResume(ajc$this,  ajc$tjp_0);
		return null;
	}
}
