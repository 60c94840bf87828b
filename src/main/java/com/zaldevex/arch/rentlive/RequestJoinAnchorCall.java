/*
 * Around closure forwarding stored state to RentLiveRoom.requestJoinAnchor in the order room,
 * String, RequestJoinAnchorCallback, join point. Run's own arguments go unread, and it returns
 * null.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestJoinAnchorCall extends AroundClosure
{
  public RequestJoinAnchorCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    RentLiveRoom.requestJoinAnchor((RentLiveRoom)state[0], (String)state[1], (IMLVBLiveRoomListener.RequestJoinAnchorCallback)state[2], (JoinPoint)state[3]);
    return null;
  }
}
