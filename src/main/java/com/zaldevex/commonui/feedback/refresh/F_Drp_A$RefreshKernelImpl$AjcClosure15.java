/*
 * Resumes RefreshKernelImpl.requestRemeasureHeightFor from AspectJ around advice; it carries no
 * primitive argument, so no Conversions unboxing is needed.
 */
package com.zaldevex.commonui.feedback.refresh;

import com.zaldevex.commonui.feedback.refresh.api.RefreshInternal;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class F_Drp_A$RefreshKernelImpl$AjcClosure15
  extends AroundClosure
{
  public F_Drp_A$RefreshKernelImpl$AjcClosure15(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Three slots are read: kernel, RefreshInternal, join point.
    Object[] savedState = this.state;
    return F_Drp_A.RefreshKernelImpl.requestRemeasureHeightFor_aroundBody14((F_Drp_A.RefreshKernelImpl)savedState[0], (RefreshInternal)savedState[1], (JoinPoint)savedState[2]);
  }
}
