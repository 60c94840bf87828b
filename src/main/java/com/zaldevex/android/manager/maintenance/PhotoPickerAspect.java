/*
 * Around-advice closure that forwards six saved slots to ConfirmTextClosure.pickPhoto: the owner,
 * a boxed int, the photo ArrayList, another boxed int, a String and the JoinPoint. Both ints go
 * through Conversions.intValue.
 */
package com.zaldevex.android.manager.maintenance;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPickerAspect extends AroundClosure {

	public PhotoPickerAspect(Object[] privateFields) {
		super(privateFields);
	}

	@Override
	public Object run(Object[] args) {
		Object[] ret = this.state;
		ConfirmTextClosure.pickPhoto((ConfirmTextClosure) ret[0], Conversions.intValue(ret[1]), (ArrayList) ret[2], Conversions.intValue(ret[3]), (String) ret[4], (JoinPoint) ret[5]);
		return null;
	}
}
