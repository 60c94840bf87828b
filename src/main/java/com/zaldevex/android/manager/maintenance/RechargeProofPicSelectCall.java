/*
 * Lets around advice continue into RechargeProofActivity.picSelectBody from five state slots: the
 * activity, a View, a SelectPicAdapter.Contentholder, an int and the JoinPoint.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.gallera.maintenance.delivery.adapter.SelectPicAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RechargeProofPicSelectCall extends AroundClosure {
	public RechargeProofPicSelectCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		// Slot 3 is stored boxed and unwrapped by Conversions.intValue. The slot order must match
		// the order in which the state array was filled, or a cast fails.
		RechargeProofActivity.picSelectBody(
				(RechargeProofActivity) arrayOfObject[0],
				(View) arrayOfObject[1],
				(SelectPicAdapter.Contentholder) arrayOfObject[2],
				Conversions.intValue(arrayOfObject[3]),
				(JoinPoint) arrayOfObject[4]);
		return null;
	}
}
