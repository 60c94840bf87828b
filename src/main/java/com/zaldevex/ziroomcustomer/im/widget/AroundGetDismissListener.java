/*
 * Closure that lets an around advice proceed into DialogConfigBuilder.getDismissListener. The
 * listener it returns is handed back through run.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundGetDismissListener extends AroundClosure
{
  public AroundGetDismissListener(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The state holds the builder first and the JoinPoint second.
    return CommonExplainDialog.DialogConfigBuilder.getDismissListener((CommonExplainDialog.DialogConfigBuilder)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
  }
}
