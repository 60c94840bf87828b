/*
 * Around closure whose run ignores its arguments and forwards the stored state (room, String,
 * enter callback, join point) to RentLiveRoom.enterLiveRoom, returning null.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterLiveRoomCall extends AroundClosure
{
  public EnterLiveRoomCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    RentLiveRoom.enterLiveRoom((RentLiveRoom)state[0], (String)state[1], (IMLVBLiveRoomListener.EnterLiveCallback)state[2], (JoinPoint)state[3]);
    return null;
  }
}
