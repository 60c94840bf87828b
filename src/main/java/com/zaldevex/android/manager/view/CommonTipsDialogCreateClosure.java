/*
 * Around-advice closure whose run ignores its argument, calls CommonTipsDialog.setUpContent with
 * the captured dialog, saved-state Bundle and JoinPoint in that order, and returns null.
 */
package com.zaldevex.android.manager.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTipsDialogCreateClosure extends AroundClosure {
  public CommonTipsDialogCreateClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonTipsDialog.setUpContent((CommonTipsDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    return null;
  }
}
