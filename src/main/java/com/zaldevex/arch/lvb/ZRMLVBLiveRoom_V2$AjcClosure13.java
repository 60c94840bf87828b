/*
 * Runs the startLive body of ZRMLVBLiveRoom_V2 that takes a string, an int and two video views.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRMLVBLiveRoom_V2$AjcClosure13 extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$AjcClosure13(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Index 2 holds the int boxed, and Conversions.intValue unboxes it. Indices 3 and 4 hold the
    // two TXCloudVideoView instances, followed by the StartLiveCallback and the join point.
    ZRMLVBLiveRoom_V2.startLive_aroundBody12((ZRMLVBLiveRoom_V2)state[0], (String)state[1], Conversions.intValue(state[2]), (TXCloudVideoView)state[3], (TXCloudVideoView)state[4], (IMLVBLiveRoomListener.StartLiveCallback)state[5], (JoinPoint)state[6]);
    return null;
  }
}
