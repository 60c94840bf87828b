/*
 * Around-advice closure behind accessContextRef. Its run takes the builder and join point from its
 * captured state and returns the builder's WeakReference to the Context, not the Context itself.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetContextRefClosure extends AroundClosure {

  public GetContextRefClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] arg1) {
    Object[] closure = this.state;
    ImageDialog.ImageDialogBuilder builder =(ImageDialog.ImageDialogBuilder) closure[0];
    JoinPoint joinPoint =(JoinPoint) closure[1];
    return ImageDialog.ImageDialogBuilder.getContextRef(builder, joinPoint);
  }

}
