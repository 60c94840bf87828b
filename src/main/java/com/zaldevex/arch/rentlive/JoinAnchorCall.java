/*
 * Around closure that forwards stored state to RentLiveRoom.joinAnchor in the order room,
 * JoinAnchorCallback, join point. It ignores run's arguments and returns null.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinAnchorCall extends AroundClosure
{
  public JoinAnchorCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    RentLiveRoom.joinAnchor((RentLiveRoom)state[0], (IMLVBLiveRoomListener.JoinAnchorCallback)state[1], (JoinPoint)state[2]);
    return null;
  }
}
