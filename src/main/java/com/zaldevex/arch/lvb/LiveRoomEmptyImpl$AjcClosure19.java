/*
 * Closure for responseJoinAnchor, passing a string, a boolean and a string; unlike the void
 * closures beside it, its body returns a value.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure19 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure19(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    int ret = LiveRoomEmptyImpl.responseJoinAnchor_aroundBody18((LiveRoomEmptyImpl)state[0], (String)state[1], Conversions.booleanValue(state[2]), (String)state[3], (JoinPoint)state[4]);
    // The int result is boxed with Conversions.intObject so that run can hand it back as an
    // Object.
    return Conversions.intObject(ret);
  }
}
