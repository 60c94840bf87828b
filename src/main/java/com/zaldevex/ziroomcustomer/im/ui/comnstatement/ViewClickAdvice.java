/*
 * Wraps CancelWarnDialog.performSure in an AroundClosure, so the dialog's confirm click body runs
 * under the around advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickAdvice extends AroundClosure
{
  public ViewClickAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // state holds the dialog, the clicked View and the JoinPoint at indexes 0 to 2. The body is
    // void, so run returns null.
    CancelWarnDialog.performSure((CancelWarnDialog)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
    return null;
  }
}
