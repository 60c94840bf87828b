/*
 * Carries the room, user id, data, callback and join point captured by sendC2CCustomMessage; run
 * casts state slots zero to four in that order into sendC2CCustomMessageBody and returns null.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.rentlive.RentLiveCallbacks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRBaseLiveRoom$AjcClosure15 extends AroundClosure {
  public ZRBaseLiveRoom$AjcClosure15(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRBaseLiveRoom.sendC2CCustomMessageBody((ZRBaseLiveRoom) state[0], (String) state[1], (String) state[2], (RentLiveCallbacks.IMC2CCustomMessageCallback) state[3], (JoinPoint) state[4]);
    return null;
  }
}
