/*
 * An AroundClosure whose run ignores its parameter and instead unpacks the constructor array (an
 * OverviewAdvice, a byte array, a JoinPoint, in that order) to call OverviewAdvice.advise,
 * returning its result.
 */
package com.zaldevex.android.manager.authentication.advice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class K1OverviewPresenter extends AroundClosure {

	public K1OverviewPresenter(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] argsObjects) {
		Object[] args = state;
		OverviewAdvice ajc$this = (OverviewAdvice) args[0];
		byte[] aspectOf$org_aspectj_lang_JoinPoint$StaticPart = (byte[]) args[1];
		JoinPoint ajc$tjp_0 = (JoinPoint) args[2];
		return OverviewAdvice.advise(ajc$this,  aspectOf$org_aspectj_lang_JoinPoint$StaticPart,  ajc$tjp_0);
	}
}
