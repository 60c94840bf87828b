/*
 * Around closure that forwards stored state to RentLiveRoom.quitAnchor in the order room,
 * QuitAnchorCallback, join point. It ignores run's arguments and returns null.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuitAnchorCall extends AroundClosure
{
  public QuitAnchorCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    RentLiveRoom.quitAnchor((RentLiveRoom)state[0], (IMLVBLiveRoomListener.QuitAnchorCallback)state[1], (JoinPoint)state[2]);
    return null;
  }
}
