/*
 * Holds listener, rejection reason and join point from ZRMLVBLiveRoom_V2$4.onReject; run casts
 * index 1 to String and calls onRejectBody.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$4$OnRejectClosure
  extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$4$OnRejectClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ZRMLVBLiveRoom_V2$4.onRejectBody((ZRMLVBLiveRoom_V2$4)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
