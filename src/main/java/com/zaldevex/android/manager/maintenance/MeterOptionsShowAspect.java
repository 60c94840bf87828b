/*
 * Around-advice closure that replays a saved call to ConfirmTextClosure.showMeterOptions from its
 * state array. The slots are the owner, the holder, a boxed int unboxed by Conversions.intValue,
 * and the JoinPoint; run returns null.
 */
package com.zaldevex.android.manager.maintenance;

import com.jaltero.baselibrary.adapter.ViewHolder2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterOptionsShowAspect extends AroundClosure {

	public MeterOptionsShowAspect(Object[] privateFields) {
		super(privateFields);
	}

	@Override
	public Object run(Object[] args) {
		Object[] ret = this.state;
		ConfirmTextClosure.showMeterOptions((ConfirmTextClosure) ret[0], (ViewHolder2) ret[1], Conversions.intValue(ret[2]), (JoinPoint) ret[3]);
		return null;
	}
}
