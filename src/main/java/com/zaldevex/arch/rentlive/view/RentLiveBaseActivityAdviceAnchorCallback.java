/*
 * Around closure whose run calls RentLiveBaseActivity.doPlayAnchor with the activity, AnchorInfo,
 * play callback and JoinPoint from its state.
 */
package com.zaldevex.arch.rentlive.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceAnchorCallback extends AroundClosure
{
	public RentLiveBaseActivityAdviceAnchorCallback(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Four slots: activity at 0, AnchorInfo at 1, PlayCallback at 2, JoinPoint at 3. Any slot
		// out of order throws ClassCastException.
		RentLiveBaseActivity.doPlayAnchor((RentLiveBaseActivity) arrayOfObject[0], (AnchorInfo) arrayOfObject[1], (IMLVBLiveRoomListener.PlayCallback) arrayOfObject[2], (JoinPoint) arrayOfObject[3]);
		return null;
	}
}
