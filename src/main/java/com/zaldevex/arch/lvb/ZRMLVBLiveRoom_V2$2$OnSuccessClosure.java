/*
 * Holds listener, signature and join point from ZRMLVBLiveRoom_V2$2.onSuccess; run casts them back
 * from indices 0 to 2 and calls onSuccessBody.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$2$OnSuccessClosure
  extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$2$OnSuccessClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ZRMLVBLiveRoom_V2$2.onSuccessBody((ZRMLVBLiveRoom_V2$2)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
