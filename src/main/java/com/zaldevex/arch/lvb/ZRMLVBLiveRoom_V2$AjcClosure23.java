/*
 * Runs the enterAudio body of ZRMLVBLiveRoom_V2 from stored arguments.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$AjcClosure23 extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$AjcClosure23(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Expects the room, four strings, a StartLiveCallback and the join point at indices 0 to 6. It
    // takes a StartLiveCallback, not an EnterLiveCallback.
    ZRMLVBLiveRoom_V2.enterAudio_aroundBody22((ZRMLVBLiveRoom_V2)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (IMLVBLiveRoomListener.StartLiveCallback)state[5], (JoinPoint)state[6]);
    return null;
  }
}
