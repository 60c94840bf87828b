/*
 * Around closure whose run calls RentLiveBaseActivity.doSetFloatLayoutParams with the activity, an
 * int, float-view layout params and the JoinPoint from its state.
 */
package com.zaldevex.arch.rentlive.view;

import com.zaldevex.arch.lvb.view.CallWindowFloatView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentLiveBaseActivityAdviceIntLayoutParams extends AroundClosure
{
	public RentLiveBaseActivityAdviceIntLayoutParams(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// The int is stored boxed in slot 1 and unboxed with Conversions.intValue. Slot 2 holds
		// CallWindowFloatView.LayoutParams and slot 3 the JoinPoint.
		RentLiveBaseActivity.doSetFloatLayoutParams((RentLiveBaseActivity) arrayOfObject[0], Conversions.intValue(arrayOfObject[1]), (CallWindowFloatView.LayoutParams) arrayOfObject[2], (JoinPoint) arrayOfObject[3]);
		return null;
	}
}
