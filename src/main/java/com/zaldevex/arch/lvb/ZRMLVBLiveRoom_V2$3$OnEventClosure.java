/*
 * Holds listener, boxed event id, Bundle and join point from ZRMLVBLiveRoom_V2$3.onEvent; run
 * unboxes the event, casts the Bundle and calls onEventBody, returning null.
 */
package com.zaldevex.arch.lvb;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRMLVBLiveRoom_V2$3$OnEventClosure
  extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$3$OnEventClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ZRMLVBLiveRoom_V2$3.onEventBody((ZRMLVBLiveRoom_V2$3)state[0], Conversions.intValue(state[1]), (Bundle)state[2], (JoinPoint)state[3]);
    return null;
  }
}
