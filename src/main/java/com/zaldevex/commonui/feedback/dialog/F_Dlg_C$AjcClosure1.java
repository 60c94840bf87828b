/*
 * Closure behind onCreate: run unpacks the dialog, the saved Bundle and the join point from its
 * state array, in that order, and calls onCreate_aroundBody0, returning null.
 */
package com.zaldevex.commonui.feedback.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_C$AjcClosure1
  extends AroundClosure
{
  public F_Dlg_C$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    F_Dlg_C.onCreate_aroundBody0((F_Dlg_C)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
