/*
 * Around-advice closure that forwards the saved owner, View, holder, boxed int position and
 * JoinPoint to ConfirmTextClosure.showPhotoPopup, unboxing the int with Conversions.intValue, and
 * returns null.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.jaltero.baselibrary.adapter.ViewHolder2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPopupShowAspect extends AroundClosure {

	public PhotoPopupShowAspect(Object[] privateFields) {
		super(privateFields);
	}

	@Override
	public Object run(Object[] args) {
		Object[] ret = this.state;
		ConfirmTextClosure.showPhotoPopup((ConfirmTextClosure) ret[0], (View) ret[1], (ViewHolder2) ret[2], Conversions.intValue(ret[3]), (JoinPoint) ret[4]);
		return null;
	}
}
