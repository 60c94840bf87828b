/*
 * Around-advice closure behind accessUrl. Its run takes the builder and join point from its
 * captured state and returns the url stored by setUrl, or null if setUrl was never called.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetUrlClosure extends AroundClosure {

  public GetUrlClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] objects) {
    Object[] closure = this.state;
    ImageDialog.ImageDialogBuilder builder = (ImageDialog.ImageDialogBuilder) closure[0];
    JoinPoint joinPoint = (JoinPoint) closure[1];
    return ImageDialog.ImageDialogBuilder.getUrl(builder, joinPoint);
  }

}
