/*
 * Lets AspectJ around advice continue into the body of RefreshKernelImpl.startTwoLevel, replaying
 * the arguments captured when the closure was built.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class F_Drp_A$RefreshKernelImpl$AjcClosure1
  extends AroundClosure
{
  public F_Drp_A$RefreshKernelImpl$AjcClosure1(Object[] args)
  {
    // The superclass keeps this array as state, which run reads later.
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // The array passed to run is ignored; slot 0 is the kernel, slot 1 a boxed boolean, slot 2 the
    // join point.
    Object[] savedState = this.state;
    return F_Drp_A.RefreshKernelImpl.startTwoLevel_aroundBody0((F_Drp_A.RefreshKernelImpl)savedState[0], Conversions.booleanValue(savedState[1]), (JoinPoint)savedState[2]);
  }
}
