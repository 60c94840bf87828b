/*
 * Around closure whose run calls RentLiveBaseActivity.doSetAnchor with the activity, an AnchorInfo
 * and the JoinPoint captured in its state.
 */
package com.zaldevex.arch.rentlive.view;

import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceAnchor extends AroundClosure
{
	public RentLiveBaseActivityAdviceAnchor(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Three slots in call order: activity, AnchorInfo, JoinPoint last. Null is returned since
		// the body yields nothing.
		RentLiveBaseActivity.doSetAnchor((RentLiveBaseActivity) arrayOfObject[0], (AnchorInfo) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
		return null;
	}
}
