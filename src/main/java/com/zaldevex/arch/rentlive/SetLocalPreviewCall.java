/*
 * Around closure that unboxes state slot 1 with Conversions.booleanValue and passes it to
 * RentLiveRoom.setLocalPreview. With it go the room in slot 0, a TXCloudVideoView in slot 2 and
 * the join point in slot 3.
 */
package com.zaldevex.arch.rentlive;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetLocalPreviewCall extends AroundClosure
{
  public SetLocalPreviewCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    RentLiveRoom.setLocalPreview((RentLiveRoom)state[0], Conversions.booleanValue(state[1]), (TXCloudVideoView)state[2], (JoinPoint)state[3]);
    return null;
  }
}
