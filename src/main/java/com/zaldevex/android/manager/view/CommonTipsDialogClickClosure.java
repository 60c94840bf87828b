/*
 * Around-advice closure whose run ignores its argument, calls CommonTipsDialog.handleButtonClick
 * with the captured dialog, clicked View and JoinPoint in that order, and returns null.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTipsDialogClickClosure extends AroundClosure {
  public CommonTipsDialogClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonTipsDialog.handleButtonClick((CommonTipsDialog) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
