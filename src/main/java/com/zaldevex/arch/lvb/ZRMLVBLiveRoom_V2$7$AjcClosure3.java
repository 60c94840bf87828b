/*
 * Holds the arguments of one ExitRoomCallback error report and, when run, unboxes them to call the
 * onError body of ZRMLVBLiveRoom_V2$7.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRMLVBLiveRoom_V2$7$AjcClosure3 extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$7$AjcClosure3(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The casts assume onError's order: listener, boxed errCode, errMsg, join point. Any other
    // order fails with a ClassCastException.
    ZRMLVBLiveRoom_V2$7.onErrorBody((ZRMLVBLiveRoom_V2$7)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
