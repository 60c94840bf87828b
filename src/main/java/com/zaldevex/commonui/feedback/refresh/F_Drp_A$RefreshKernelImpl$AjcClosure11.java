/*
 * Bridges AspectJ around advice on RefreshKernelImpl.requestNeedTouchEventFor back to the method
 * body, using arguments stored in the closure's state array.
 */
package com.zaldevex.commonui.feedback.refresh;

import com.zaldevex.commonui.feedback.refresh.api.RefreshInternal;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class F_Drp_A$RefreshKernelImpl$AjcClosure11
  extends AroundClosure
{
  public F_Drp_A$RefreshKernelImpl$AjcClosure11(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Slots must keep the order kernel, RefreshInternal, boxed boolean, join point; a mismatch in
    // the first, second or last slot fails its cast with ClassCastException.
    Object[] savedState = this.state;
    return F_Drp_A.RefreshKernelImpl.requestNeedTouchEventFor_aroundBody10((F_Drp_A.RefreshKernelImpl)savedState[0], (RefreshInternal)savedState[1], Conversions.booleanValue(savedState[2]), (JoinPoint)savedState[3]);
  }
}
