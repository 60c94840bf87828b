/*
 * Around closure whose run calls RentLiveBaseActivity.doAddFloatView with the activity, a View,
 * float-view layout params and the JoinPoint from its state.
 */
package com.zaldevex.arch.rentlive.view;

import android.view.View;

import com.zaldevex.arch.lvb.view.CallWindowFloatView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceViewLayoutParams extends AroundClosure
{
	public RentLiveBaseActivityAdviceViewLayoutParams(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slots 1 and 2 hold the View and CallWindowFloatView.LayoutParams, and slot 3 the
		// JoinPoint. The closure returns null.
		RentLiveBaseActivity.doAddFloatView((RentLiveBaseActivity) arrayOfObject[0], (View) arrayOfObject[1], (CallWindowFloatView.LayoutParams) arrayOfObject[2], (JoinPoint) arrayOfObject[3]);
		return null;
	}
}
