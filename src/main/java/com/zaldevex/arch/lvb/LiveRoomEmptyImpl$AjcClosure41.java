/*
 * Closure for destroyLive, which takes no arguments; the stored array holds just the target and
 * the join point.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure41 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure41(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     LiveRoomEmptyImpl.destroyLive_aroundBody40((LiveRoomEmptyImpl)state[0], (JoinPoint)state[1]);
    return null;
  }
}
