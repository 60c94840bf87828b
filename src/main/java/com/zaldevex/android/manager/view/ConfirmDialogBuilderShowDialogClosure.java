/*
 * Around-advice closure whose run ignores its argument, calls ConfirmDialogBuilder.showDialog with
 * the captured builder and JoinPoint, and returns null in place of a result.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialogBuilderShowDialogClosure extends AroundClosure {
  public ConfirmDialogBuilderShowDialogClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonHintDialog.ConfirmDialogBuilder.showDialog((CommonHintDialog.ConfirmDialogBuilder) state[0], (JoinPoint) state[1]);
    return null;
  }
}
