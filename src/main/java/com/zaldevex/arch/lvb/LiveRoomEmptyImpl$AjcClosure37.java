/*
 * Closure for joinAnchor, which takes only a join-anchor callback; run casts the stored target and
 * callback and calls the body.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure37 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure37(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Slot 2 is the join point.
     LiveRoomEmptyImpl.joinAnchor_aroundBody36((LiveRoomEmptyImpl)state[0], (IMLVBLiveRoomListener.JoinAnchorCallback)state[1], (JoinPoint)state[2]);
    return null;
  }
}
