/*
 * Closure behind the builder's show: run calls show_aroundBody2, which builds and shows a new
 * dialog, with the builder and join point from its state, and returns null.
 */
package com.zaldevex.commonui.feedback.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_C$F_Dlg_CBuilder$AjcClosure3
  extends AroundClosure
{
  public F_Dlg_C$F_Dlg_CBuilder$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    F_Dlg_C.F_Dlg_CBuilder.show_aroundBody2((F_Dlg_C.F_Dlg_CBuilder)state[0], (JoinPoint)state[1]);
    return null;
  }
}
