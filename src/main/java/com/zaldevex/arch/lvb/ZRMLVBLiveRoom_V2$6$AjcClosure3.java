/*
 * When run, calls the onSuccess body of ZRMLVBLiveRoom_V2$6 with the listener and join point
 * stored in its state.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$6$AjcClosure3 extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$6$AjcClosure3(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The state must hold exactly the listener at index 0 and the join point at index 1.
    ZRMLVBLiveRoom_V2$6.onSuccessBody((ZRMLVBLiveRoom_V2$6)state[0], (JoinPoint)state[1]);
    return null;
  }
}
