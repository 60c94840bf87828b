/*
 * Around closure forwarding seven stored state slots to RentLiveRoom.startLiveRoom: the room, four
 * Strings, a StartLiveCallback and the join point. Run's own arguments are not read, and it
 * returns null.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartLiveRoomCall extends AroundClosure
{
  public StartLiveRoomCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    RentLiveRoom.startLiveRoom((RentLiveRoom)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (IMLVBLiveRoomListener.StartLiveCallback)state[5], (JoinPoint)state[6]);
    return null;
  }
}
