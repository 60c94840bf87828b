/*
 * Holds the arguments of one JoinAnchorCallback error report and, when run, unboxes them to call
 * the onError body of ZRMLVBLiveRoom_V2$5.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRMLVBLiveRoom_V2$5$AjcClosure3 extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$5$AjcClosure3(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The casts assume the order that onError builds: listener, boxed errCode, errInfo, join
    // point. Any other order fails with a ClassCastException.
    ZRMLVBLiveRoom_V2$5.onErrorBody((ZRMLVBLiveRoom_V2$5)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
