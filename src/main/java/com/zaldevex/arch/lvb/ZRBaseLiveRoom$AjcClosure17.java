/*
 * Carries the room, message text, callback and join point captured by sendGroupTextMessage; run
 * casts the four state slots in that order into sendGroupTextMessageBody and returns null for the
 * void body.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.rentlive.RentLiveCallbacks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRBaseLiveRoom$AjcClosure17 extends AroundClosure {
  public ZRBaseLiveRoom$AjcClosure17(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRBaseLiveRoom.sendGroupTextMessageBody((ZRBaseLiveRoom) state[0], (String) state[1], (RentLiveCallbacks.IMGroupTextMessageCallback) state[2], (JoinPoint) state[3]);
    return null;
  }
}
