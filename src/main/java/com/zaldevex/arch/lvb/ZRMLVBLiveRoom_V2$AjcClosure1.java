/*
 * Runs the sharedInstance body of ZRMLVBLiveRoom_V2 with the Context stored in its state.
 */
package com.zaldevex.arch.lvb;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$AjcClosure1 extends AroundClosure
{
  public ZRMLVBLiveRoom_V2$AjcClosure1(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // This is the only closure shown that returns the body's result, so the advice can hand back
    // the instance.
    return ZRMLVBLiveRoom_V2.sharedInstance_aroundBody0((Context)state[0], (JoinPoint)state[1]);
  }
}
