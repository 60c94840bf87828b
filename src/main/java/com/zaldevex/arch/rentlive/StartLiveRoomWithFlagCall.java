/*
 * Around closure forwarding eight stored state slots to RentLiveRoom.startLiveRoomWithFlag: the
 * room, four Strings, a StartLiveCallback, then a boxed boolean unboxed by
 * Conversions.booleanValue. The join point comes last, after the flag.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StartLiveRoomWithFlagCall extends AroundClosure
{
  public StartLiveRoomWithFlagCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    RentLiveRoom.startLiveRoomWithFlag((RentLiveRoom)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (IMLVBLiveRoomListener.StartLiveCallback)state[5], Conversions.booleanValue(state[6]), (JoinPoint)state[7]);
    return null;
  }
}
