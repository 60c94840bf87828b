/*
 * Runs the startLocalVideo body of ZRMLVBLiveRoom_V2, which takes no arguments beyond the room.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$AjcClosure19 extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$AjcClosure19(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Only the room at index 0 and the join point at index 1 are stored.
    ZRMLVBLiveRoom_V2.startLocalVideo_aroundBody18((ZRMLVBLiveRoom_V2)state[0], (JoinPoint)state[1]);
    return null;
  }
}
