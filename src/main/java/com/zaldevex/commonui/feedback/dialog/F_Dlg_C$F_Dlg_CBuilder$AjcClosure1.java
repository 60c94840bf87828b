/*
 * Closure behind the builder's build: run calls build_aroundBody0 with the builder and join point
 * from its state and returns the new dialog, which is not yet shown.
 */
package com.zaldevex.commonui.feedback.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_C$F_Dlg_CBuilder$AjcClosure1
  extends AroundClosure
{
  public F_Dlg_C$F_Dlg_CBuilder$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return F_Dlg_C.F_Dlg_CBuilder.build_aroundBody0((F_Dlg_C.F_Dlg_CBuilder)state[0], (JoinPoint)state[1]);
  }
}
