/*
 * Around closure whose run calls RentLiveBaseActivity.doPlayAnchorWithView, forwarding the
 * activity, AnchorInfo, video view, play callback and JoinPoint from its state.
 */
package com.zaldevex.arch.rentlive.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceAnchorPlayCallback extends AroundClosure
{
	public RentLiveBaseActivityAdviceAnchorPlayCallback(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Five slots are read in call order: activity, AnchorInfo, TXCloudVideoView, PlayCallback,
		// then the JoinPoint at index 4. The run argument is ignored and null is returned.
		RentLiveBaseActivity.doPlayAnchorWithView((RentLiveBaseActivity) arrayOfObject[0], (AnchorInfo) arrayOfObject[1], (TXCloudVideoView) arrayOfObject[2], (IMLVBLiveRoomListener.PlayCallback) arrayOfObject[3], (JoinPoint) arrayOfObject[4]);
		return null;
	}
}
