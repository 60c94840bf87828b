/*
 * Closure for the no-argument startLocalVideo variant; the stored array holds only the target and
 * the join point.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure53 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure53(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     LiveRoomEmptyImpl.startLocalVideo_aroundBody52((LiveRoomEmptyImpl)state[0], (JoinPoint)state[1]);
    return null;
  }
}
