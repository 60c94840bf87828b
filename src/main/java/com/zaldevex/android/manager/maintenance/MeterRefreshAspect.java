/*
 * Around-advice closure whose run passes the saved owner, holder, meter display item and
 * JoinPoint, in that order, to ConfirmTextClosure.refreshMeter and returns null. Its args array is
 * unused.
 */
package com.zaldevex.android.manager.maintenance;

import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterRefreshAspect extends AroundClosure {

	public MeterRefreshAspect(Object[] privateFields) {
		super(privateFields);
	}

	@Override
	public Object run(Object[] args) {
		Object[] ret = this.state;
		ConfirmTextClosure.refreshMeter((ConfirmTextClosure) ret[0], (ViewHolder2) ret[1], (GetMeterDeliveryListBean.MeterDisplay) ret[2], (JoinPoint) ret[3]);
		return null;
	}
}
