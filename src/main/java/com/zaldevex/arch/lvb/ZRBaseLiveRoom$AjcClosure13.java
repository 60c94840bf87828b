/*
 * Carries the room, user id, text, callback and join point captured by sendC2CTextMessage; run
 * casts state slots zero to four in that order into sendC2CTextMessageBody and returns null.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.rentlive.RentLiveCallbacks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRBaseLiveRoom$AjcClosure13 extends AroundClosure {
  public ZRBaseLiveRoom$AjcClosure13(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRBaseLiveRoom.sendC2CTextMessageBody((ZRBaseLiveRoom) state[0], (String) state[1], (String) state[2], (RentLiveCallbacks.IMC2CTextMessageCallback) state[3], (JoinPoint) state[4]);
    return null;
  }
}
