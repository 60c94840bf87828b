/*
 * Closure behind access$100: run hands back the dialog's mBuilder by calling
 * _access$100_aroundBody8 with the dialog and join point stored in its state.
 */
package com.zaldevex.commonui.feedback.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_C$AjcClosure9
  extends AroundClosure
{
  public F_Dlg_C$AjcClosure9(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return F_Dlg_C._access$100_aroundBody8((F_Dlg_C)state[0], (JoinPoint)state[1]);
  }
}
