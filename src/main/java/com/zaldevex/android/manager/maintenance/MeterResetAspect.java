/*
 * Around-advice closure that forwards its saved owner, meter display item and JoinPoint to
 * ConfirmTextClosure.resetMeter and returns null. The slot order must match these casts.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterResetAspect extends AroundClosure {

	public MeterResetAspect(Object[] privateFields) {
		super(privateFields);
	}

	@Override
	public Object run(Object[] args) {
		Object[] ret = this.state;
		ConfirmTextClosure.resetMeter((ConfirmTextClosure) ret[0], (GetMeterDeliveryListBean.MeterDisplay) ret[1], (JoinPoint) ret[2]);
		return null;
	}
}
