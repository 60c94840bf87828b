/*
 * Holds listener, boxed error code, message and join point from ZRMLVBLiveRoom_V2$3.onError; run
 * unboxes index 1 with Conversions.intValue before calling onErrorBody.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRMLVBLiveRoom_V2$3$OnErrorClosure
  extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$3$OnErrorClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ZRMLVBLiveRoom_V2$3.onErrorBody((ZRMLVBLiveRoom_V2$3)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
