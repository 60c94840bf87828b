/*
 * Around-advice closure that calls ConfirmTextClosure.bindPhotoItem with five saved slots: the
 * owner, the holder, the display item, a boxed int converted by Conversions.intValue, and the
 * JoinPoint. It returns null and ignores run's args.
 */
package com.zaldevex.android.manager.maintenance;

import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoItemBindAspect extends AroundClosure {

	public PhotoItemBindAspect(Object[] privateFields) {
		super(privateFields);
	}

	@Override
	public Object run(Object[] args) {
		Object[] ret = this.state;
		ConfirmTextClosure.bindPhotoItem((ConfirmTextClosure) ret[0], (ViewHolder2) ret[1], (GetMeterDeliveryListBean.MeterDisplay) ret[2], Conversions.intValue(ret[3]), (JoinPoint) ret[4]);
		return null;
	}
}
