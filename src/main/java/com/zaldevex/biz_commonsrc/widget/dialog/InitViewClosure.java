/*
 * Around-advice closure behind ImageDialog.initView. Its run hands the captured dialog and join
 * point to bindViews and returns null, because the wrapped method is void.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitViewClosure extends AroundClosure {

  public InitViewClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] arrayOfObject = this.state;
    ImageDialog.bindViews((ImageDialog)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }

}
