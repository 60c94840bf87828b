/*
 * Carries the room, message data, callback and join point from the sendGroupCustomMessage overload
 * without priority; with no int among its arguments, run's call resolves to the four-parameter
 * body overload and returns null.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.rentlive.RentLiveCallbacks;
import com.zaldevex.arch.rentlive.aspect.LiveMessageData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRBaseLiveRoom$AjcClosure21 extends AroundClosure {
  public ZRBaseLiveRoom$AjcClosure21(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRBaseLiveRoom.sendGroupCustomMessageBody((ZRBaseLiveRoom) state[0], (LiveMessageData) state[1], (RentLiveCallbacks.IMGroupCustomMessageCallback) state[2], (JoinPoint) state[3]);
    return null;
  }
}
