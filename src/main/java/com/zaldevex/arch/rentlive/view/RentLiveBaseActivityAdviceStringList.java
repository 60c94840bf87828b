/*
 * Around closure whose run calls RentLiveBaseActivity.doQueryGroupMembers with the activity, a
 * String, a List, a GroupMemberListCallback and the JoinPoint from its state.
 */
package com.zaldevex.arch.rentlive.view;

import com.zaldevex.arch.rentlive.LiveCallbacks.GroupMemberListCallback;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceStringList extends AroundClosure
{
	public RentLiveBaseActivityAdviceStringList(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slot 2 is cast to the raw List type, so its element type is not checked here. The
		// JoinPoint sits at index 4 and the result is null.
		RentLiveBaseActivity.doQueryGroupMembers((RentLiveBaseActivity) arrayOfObject[0], (String) arrayOfObject[1], (List) arrayOfObject[2], (GroupMemberListCallback) arrayOfObject[3], (JoinPoint) arrayOfObject[4]);
		return null;
	}
}
