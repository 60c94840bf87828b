/*
 * Runs the startLive body of ZRMLVBLiveRoom_V2 that takes four strings, a callback and a boolean.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRMLVBLiveRoom_V2$AjcClosure3 extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$AjcClosure3(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The boolean sits boxed at index 6, after the StartLiveCallback, and is unboxed with
    // Conversions.booleanValue. The join point comes last at index 7.
    ZRMLVBLiveRoom_V2.startLive_aroundBody2((ZRMLVBLiveRoom_V2)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (IMLVBLiveRoomListener.StartLiveCallback)state[5], Conversions.booleanValue(state[6]), (JoinPoint)state[7]);
    return null;
  }
}
