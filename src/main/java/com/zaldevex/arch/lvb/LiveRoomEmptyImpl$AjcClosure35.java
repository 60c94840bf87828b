/*
 * Closure for requestJoinAnchor, taking a string and a request callback; run unpacks them and
 * calls the static body.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure35 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure35(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Slot 3 is the join point.
     LiveRoomEmptyImpl.requestJoinAnchor_aroundBody34((LiveRoomEmptyImpl)state[0], (String)state[1], (IMLVBLiveRoomListener.RequestJoinAnchorCallback)state[2], (JoinPoint)state[3]);
    return null;
  }
}
