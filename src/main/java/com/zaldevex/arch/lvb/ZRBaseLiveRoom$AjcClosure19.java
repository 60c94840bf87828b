/*
 * Carries the room, message data, boxed priority, callback and join point from the prioritized
 * sendGroupCustomMessage; run unboxes the priority with Conversions.intValue, so the int argument
 * selects the five-parameter body overload, and returns null.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.rentlive.RentLiveCallbacks;
import com.zaldevex.arch.rentlive.aspect.LiveMessageData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRBaseLiveRoom$AjcClosure19 extends AroundClosure {
  public ZRBaseLiveRoom$AjcClosure19(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRBaseLiveRoom.sendGroupCustomMessageBody((ZRBaseLiveRoom) state[0], (LiveMessageData) state[1], Conversions.intValue(state[2]), (RentLiveCallbacks.IMGroupCustomMessageCallback) state[3], (JoinPoint) state[4]);
    return null;
  }
}
