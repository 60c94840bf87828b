/*
 * Around closure passing stored state slot 0, the room, and slot 1, the join point, to
 * RentLiveRoom.resumeLiveRoom, then returning null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResumeLiveRoomCall extends AroundClosure
{
  public ResumeLiveRoomCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    RentLiveRoom.resumeLiveRoom((RentLiveRoom)state[0], (JoinPoint)state[1]);
    return null;
  }
}
