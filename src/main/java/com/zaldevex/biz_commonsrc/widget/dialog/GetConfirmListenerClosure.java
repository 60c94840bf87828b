/*
 * Around-advice closure behind accessConfirmListener. Its run ignores its argument and reads the
 * builder and join point captured in state, then returns the builder's confirm listener, which is
 * null when none was set.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetConfirmListenerClosure extends AroundClosure {

  public GetConfirmListenerClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] objects) {
    Object[] closure = this.state;
    ImageDialog.ImageDialogBuilder builder = (ImageDialog.ImageDialogBuilder) closure[0];
    JoinPoint joinPoint = (JoinPoint) closure[1];
    return ImageDialog.ImageDialogBuilder.getConfirmListener(builder, joinPoint);
  }

}
