/*
 * Closure behind addListeners: run ignores its argument and calls addListeners_aroundBody2 with
 * the dialog and join point taken from its stored state.
 */
package com.zaldevex.commonui.feedback.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_C$AjcClosure3
  extends AroundClosure
{
  public F_Dlg_C$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    F_Dlg_C.addListeners_aroundBody2((F_Dlg_C)state[0], (JoinPoint)state[1]);
    return null;
  }
}
