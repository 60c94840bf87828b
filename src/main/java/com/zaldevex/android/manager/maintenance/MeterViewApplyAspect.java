/*
 * Around-advice closure that forwards its saved state to ConfirmTextClosure.applyMeterView and
 * returns null.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MeterViewApplyAspect extends AroundClosure {

	public MeterViewApplyAspect(Object[] privateFields) {
		super(privateFields);
	}

	@Override
	public Object run(Object[] args) {
		// Unlike the other closures, slot 0 holds the display item rather than an owner; slot 2 is
		// a boxed Boolean unboxed by Conversions.booleanValue.
		Object[] ret = this.state;
		ConfirmTextClosure.applyMeterView((GetMeterDeliveryListBean.MeterDisplay) ret[0], (View) ret[1], Conversions.booleanValue(ret[2]), (JoinPoint) ret[3]);
		return null;
	}
}
