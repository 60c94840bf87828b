/*
 * Carries the room, live parameters, enter-group callback and join point captured by enterGroup;
 * run casts the four state slots in the order enterGroup stored them, passes them to
 * enterGroupBody and returns null.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.rentlive.RentLiveCallbacks;
import com.zaldevex.arch.trtc.TRTCLiveRoomDef;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRBaseLiveRoom$AjcClosure7 extends AroundClosure {
  public ZRBaseLiveRoom$AjcClosure7(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRBaseLiveRoom.enterGroupBody((ZRBaseLiveRoom) state[0], (TRTCLiveRoomDef.ZRLiveParams) state[1], (RentLiveCallbacks.IMEnterGroupCallback) state[2], (JoinPoint) state[3]);
    return null;
  }
}
