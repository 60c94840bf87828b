/*
 * Runs the real body of ImageDialog.addListeners for TraceAspect's around advice, using the dialog
 * and join point it was built with and ignoring run's argument array.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddListenersClosure extends AroundClosure {

  public AddListenersClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] arrayOfObject = this.state;
    ImageDialog.bindCloseListener((ImageDialog)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }

}
