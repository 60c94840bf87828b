/*
 * Holds the ZRMLVBLiveRoom_V2$4 listener and its join point; run casts both back, calls
 * onTimeOutBody and returns null.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$4$OnTimeOutClosure
  extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$4$OnTimeOutClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ZRMLVBLiveRoom_V2$4.onTimeOutBody((ZRMLVBLiveRoom_V2$4)state[0], (JoinPoint)state[1]);
    return null;
  }
}
