/*
 * When run, calls the onSuccess body of ZRMLVBLiveRoom_V2$7 with the listener and join point
 * stored in its state.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$7$AjcClosure1 extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$7$AjcClosure1(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Index 0 must hold the listener and index 1 the join point, as onSuccess builds them.
    ZRMLVBLiveRoom_V2$7.onSuccessBody((ZRMLVBLiveRoom_V2$7)state[0], (JoinPoint)state[1]);
    return null;
  }
}
