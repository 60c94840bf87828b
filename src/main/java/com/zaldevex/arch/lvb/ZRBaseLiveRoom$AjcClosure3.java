/*
 * Carries the room, live parameters, login callback and join point captured by login; run casts
 * the four state slots in the order login stored them, passes them to loginBody and returns null.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.rentlive.RentLiveCallbacks;
import com.zaldevex.arch.trtc.TRTCLiveRoomDef;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRBaseLiveRoom$AjcClosure3 extends AroundClosure {
  public ZRBaseLiveRoom$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRBaseLiveRoom.loginBody((ZRBaseLiveRoom) state[0], (TRTCLiveRoomDef.ZRLiveParams) state[1], (RentLiveCallbacks.IMLoginCallback) state[2], (JoinPoint) state[3]);
    return null;
  }
}
