/*
 * Carries the room, exit callback and join point captured by exitGroup; run casts them back in
 * that order into exitGroupBody and returns null for the void body.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.rentlive.RentLiveCallbacks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRBaseLiveRoom$AjcClosure11 extends AroundClosure {
  public ZRBaseLiveRoom$AjcClosure11(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZRBaseLiveRoom.exitGroupBody((ZRBaseLiveRoom) state[0], (RentLiveCallbacks.IMExitGroupCallback) state[1], (JoinPoint) state[2]);
    return null;
  }
}
