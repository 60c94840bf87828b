/*
 * Resumes RechargeProofActivity.picViewBody from around advice using the activity, a View, a
 * SelectPicAdapter.Contentholder, an int and the JoinPoint held in state.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.gallera.maintenance.delivery.adapter.SelectPicAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RechargeProofPicViewCall extends AroundClosure {
	public RechargeProofPicViewCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);

	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		// Conversions.intValue unboxes slot 3, so a stored Integer 2 arrives as 2. Reordering the
		// slots would break the casts at run time.
		RechargeProofActivity.picViewBody((RechargeProofActivity) arrayOfObject[0],
				(View) arrayOfObject[1],
				(SelectPicAdapter.Contentholder) arrayOfObject[2],
				Conversions.intValue(arrayOfObject[3]), (JoinPoint) arrayOfObject[4]);
		return null;
	}
}
