/*
 * Carries the room, destroy-group callback and join point captured by destroyGroup; run casts them
 * back in that order into destroyGroupBody and returns null for the void body.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.rentlive.RentLiveCallbacks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRBaseLiveRoom$AjcClosure9 extends AroundClosure {
  public ZRBaseLiveRoom$AjcClosure9(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRBaseLiveRoom.destroyGroupBody((ZRBaseLiveRoom) state[0], (RentLiveCallbacks.IMDestroyGroupCallback) state[1], (JoinPoint) state[2]);
    return null;
  }
}
