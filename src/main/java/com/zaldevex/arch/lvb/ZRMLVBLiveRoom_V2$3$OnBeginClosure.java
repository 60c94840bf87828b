/*
 * Holds the ZRMLVBLiveRoom_V2$3 listener at index 0 and its join point at index 1; run casts both
 * back, calls onBeginBody and returns null.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$3$OnBeginClosure
  extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$3$OnBeginClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ZRMLVBLiveRoom_V2$3.onBeginBody((ZRMLVBLiveRoom_V2$3)state[0], (JoinPoint)state[1]);
    return null;
  }
}
