/*
 * Carries the room, live parameters, create-group callback and join point captured by createGroup;
 * run casts the four state slots in the order createGroup stored them, passes them to
 * createGroupBody and returns null.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.rentlive.RentLiveCallbacks;
import com.zaldevex.arch.trtc.TRTCLiveRoomDef;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRBaseLiveRoom$AjcClosure5 extends AroundClosure {
  public ZRBaseLiveRoom$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRBaseLiveRoom.createGroupBody((ZRBaseLiveRoom) state[0], (TRTCLiveRoomDef.ZRLiveParams) state[1], (RentLiveCallbacks.IMCreateGroupCallback) state[2], (JoinPoint) state[3]);
    return null;
  }
}
