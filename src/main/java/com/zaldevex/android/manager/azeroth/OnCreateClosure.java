/*
 * A closure whose run ignores its parameter and reads activity, bundle and join point from the
 * constructor array in that order. It calls adviseOnCreate and returns null because onCreate is
 * void.
 */
package com.zaldevex.android.manager.azeroth;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {

	public OnCreateClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] argsObjects) {
		Object[] args = state;
		AzeBaseActivity ajc$this = (AzeBaseActivity) args[0];
		Bundle savedInstanceState = (Bundle) args[1];
		JoinPoint ajc$tjp_0 = (JoinPoint) args[2];
		AzeBaseActivity.adviseOnCreate(ajc$this,  savedInstanceState,  ajc$tjp_0);
		return null;
	}
}
