/*
 * Runs the enterLive body of ZRMLVBLiveRoom_V2 that takes four strings and two video views.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$AjcClosure29 extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$AjcClosure29(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The expected order is the room, four strings, two TXCloudVideoView instances, the
    // EnterLiveCallback and the join point at index 8.
    ZRMLVBLiveRoom_V2.enterLive_aroundBody28((ZRMLVBLiveRoom_V2)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (TXCloudVideoView)state[5], (TXCloudVideoView)state[6], (IMLVBLiveRoomListener.EnterLiveCallback)state[7], (JoinPoint)state[8]);
    return null;
  }
}
