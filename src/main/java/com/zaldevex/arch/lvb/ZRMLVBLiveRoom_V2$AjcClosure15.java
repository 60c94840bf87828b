/*
 * Runs the startLive body of ZRMLVBLiveRoom_V2 that takes a string, an int and a callback.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRMLVBLiveRoom_V2$AjcClosure15 extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$AjcClosure15(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Index 2 holds the boxed int, unboxed by Conversions.intValue. The StartLiveCallback is at
    // index 3 and the join point at index 4.
    ZRMLVBLiveRoom_V2.startLive_aroundBody14((ZRMLVBLiveRoom_V2)state[0], (String)state[1], Conversions.intValue(state[2]), (IMLVBLiveRoomListener.StartLiveCallback)state[3], (JoinPoint)state[4]);
    return null;
  }
}
