/*
 * Around-advice closure whose run ignores its argument and returns
 * ConfirmDialogBuilder.getCancelText for the captured builder (state[0]) and JoinPoint (state[1]).
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialogBuilderCancelTextClosure extends AroundClosure {
  public ConfirmDialogBuilderCancelTextClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return CommonHintDialog.ConfirmDialogBuilder.getCancelText((CommonHintDialog.ConfirmDialogBuilder) state[0], (JoinPoint) state[1]);
  }
}
