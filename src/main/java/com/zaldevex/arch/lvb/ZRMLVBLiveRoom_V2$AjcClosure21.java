/*
 * Runs the startAudio body of ZRMLVBLiveRoom_V2 from stored arguments.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$AjcClosure21 extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$AjcClosure21(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Expects the room, four strings, a StartLiveCallback and the join point at indices 0 to 6.
    // The body returns nothing, so run returns null.
    ZRMLVBLiveRoom_V2.startAudio_aroundBody20((ZRMLVBLiveRoom_V2)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (IMLVBLiveRoomListener.StartLiveCallback)state[5], (JoinPoint)state[6]);
    return null;
  }
}
