/*
 * Closure for quitJoinAnchor with a quit callback; run reads the target, callback and join point
 * from the stored array.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure39 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure39(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // The void body leaves run returning null.
     LiveRoomEmptyImpl.quitJoinAnchor_aroundBody38((LiveRoomEmptyImpl)state[0], (IMLVBLiveRoomListener.QuitAnchorCallback)state[1], (JoinPoint)state[2]);
    return null;
  }
}
