/*
 * Around-advice closure behind accessShowImageListener. Its run reads the builder and join point
 * from its captured state and returns the builder's OnShowImageListener, which is null if
 * setOnShowImageListener was never called.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetShowImageListenerClosure extends AroundClosure {

  public GetShowImageListenerClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] objects) {
    Object[] closure = this.state;
    ImageDialog.ImageDialogBuilder builder = (ImageDialog.ImageDialogBuilder) closure[0];
    JoinPoint joinPoint = (JoinPoint) closure[1];
    return ImageDialog.ImageDialogBuilder.getShowImageListener(builder, joinPoint);
  }

}
