/*
 * Around-advice closure whose run ignores its argument and returns CommonHintDialog.getBuilder
 * applied to the captured dialog (state[0]) and JoinPoint (state[1]).
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonHintDialogGetBuilderClosure extends AroundClosure {
  public CommonHintDialogGetBuilderClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return CommonHintDialog.getBuilder((CommonHintDialog) state[0], (JoinPoint) state[1]);
  }
}
