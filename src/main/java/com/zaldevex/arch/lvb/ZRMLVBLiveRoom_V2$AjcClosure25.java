/*
 * Runs the enterLive body of ZRMLVBLiveRoom_V2 that takes three strings and an EnterLiveCallback.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$AjcClosure25 extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$AjcClosure25(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Expects the room, three strings, the EnterLiveCallback and the join point at indices 0 to 5.
    ZRMLVBLiveRoom_V2.enterLive_aroundBody24((ZRMLVBLiveRoom_V2)state[0], (String)state[1], (String)state[2], (String)state[3], (IMLVBLiveRoomListener.EnterLiveCallback)state[4], (JoinPoint)state[5]);
    return null;
  }
}
