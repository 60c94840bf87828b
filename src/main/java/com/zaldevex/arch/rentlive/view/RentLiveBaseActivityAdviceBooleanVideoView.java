/*
 * Around closure whose run calls RentLiveBaseActivity.doStartLocalVideo with the activity, a
 * boolean, a TXCloudVideoView and the JoinPoint from its state.
 */
package com.zaldevex.arch.rentlive.view;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentLiveBaseActivityAdviceBooleanVideoView extends AroundClosure
{
	public RentLiveBaseActivityAdviceBooleanVideoView(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slot 1 is unboxed with Conversions.booleanValue, slot 2 is cast to the video view and
		// slot 3 is the JoinPoint.
		RentLiveBaseActivity.doStartLocalVideo((RentLiveBaseActivity) arrayOfObject[0], Conversions.booleanValue(arrayOfObject[1]), (TXCloudVideoView) arrayOfObject[2], (JoinPoint) arrayOfObject[3]);
		return null;
	}
}
