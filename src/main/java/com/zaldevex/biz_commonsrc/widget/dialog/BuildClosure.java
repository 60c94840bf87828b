/*
 * Lets TraceAspect's around advice proceed into the body of ImageDialogBuilder.build. The state
 * array holds the builder at index 0 and its join point at index 1, and run returns the newly
 * created ImageDialog.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildClosure extends AroundClosure {

  public BuildClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] arrayOfObject = this.state;
    ImageDialog.ImageDialogBuilder builder = (ImageDialog.ImageDialogBuilder) arrayOfObject[0];
    JoinPoint joinPoint = (JoinPoint) arrayOfObject[1];
    return ImageDialog.ImageDialogBuilder.createDialog(builder, joinPoint);
  }

}
