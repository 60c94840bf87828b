/*
 * Around closure forwarding three stored state slots to RentLiveRoom.setMuteVideo: the room in
 * slot 0, the boolean in slot 1 unboxed by Conversions.booleanValue, and the join point in slot 2.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetMuteVideoCall extends AroundClosure
{
  public SetMuteVideoCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    RentLiveRoom.setMuteVideo((RentLiveRoom)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
