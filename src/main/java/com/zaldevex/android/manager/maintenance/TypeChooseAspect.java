/*
 * Around-advice closure that replays a chooseType call from saved state: the owner, a boxed
 * boolean and a boxed int unboxed by Conversions, a String and the JoinPoint. It returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TypeChooseAspect extends AroundClosure {

	public TypeChooseAspect(Object[] privateFields) {
		super(privateFields);
	}


	@Override
	public Object run(Object[] args) {
		Object[] ret = this.state;
		ConfirmTextClosure.chooseType((ConfirmTextClosure) ret[0], Conversions.booleanValue(ret[1]), Conversions.intValue(ret[2]), (String) ret[3], (JoinPoint) ret[4]);
		return null;
	}
}
