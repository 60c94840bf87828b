/*
 * Around-advice closure whose run ignores its argument, calls AnniversaryDialog.handleClick with
 * the captured dialog, clicked View and JoinPoint in that order, and returns null.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickHandlerClosure extends AroundClosure {
  public ViewClickHandlerClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    AnniversaryDialog.handleClick((AnniversaryDialog) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
