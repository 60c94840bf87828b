/*
 * Around-advice closure that calls ConfirmTextClosure.isPhotoUrlValid with the saved owner, four
 * Strings and the JoinPoint. It boxes the boolean result with Conversions.booleanObject because
 * run must return an Object.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoUrlCheckAspect extends AroundClosure {

	public PhotoUrlCheckAspect(Object[] privateFields) {
		super(privateFields);
	}

	@Override
	public Object run(Object[] args) {
		Object[] ret = this.state;
		return Conversions.booleanObject(ConfirmTextClosure.isPhotoUrlValid((ConfirmTextClosure) ret[0], (String) ret[1], (String) ret[2], (String) ret[3], (String) ret[4], (JoinPoint) ret[5]));
	}
}
