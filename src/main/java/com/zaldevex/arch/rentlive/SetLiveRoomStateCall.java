/*
 * Around closure that forwards stored state slots 0 to 3 to RentLiveRoom.setLiveRoomState: the
 * room, a String, a boxed boolean unboxed by Conversions.booleanValue, and the join point.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetLiveRoomStateCall extends AroundClosure
{
  public SetLiveRoomStateCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    RentLiveRoom.setLiveRoomState((RentLiveRoom)state[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
