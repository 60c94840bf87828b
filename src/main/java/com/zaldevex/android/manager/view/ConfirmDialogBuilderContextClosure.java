/*
 * Around-advice closure whose run ignores its argument and returns
 * ConfirmDialogBuilder.getContextRef for the captured builder (state[0]) and JoinPoint (state[1]).
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialogBuilderContextClosure extends AroundClosure {
  public ConfirmDialogBuilderContextClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return CommonHintDialog.ConfirmDialogBuilder.getContextRef((CommonHintDialog.ConfirmDialogBuilder) state[0], (JoinPoint) state[1]);
  }
}
