/*
 * Closure that lets an around advice proceed into DialogConfigBuilder.getShowListener. The
 * listener it returns is handed back through run.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AroundGetShowListener extends AroundClosure
{
  public AroundGetShowListener(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // The state holds the builder first and the JoinPoint second.
    return CommonExplainDialog.DialogConfigBuilder.getShowListener((CommonExplainDialog.DialogConfigBuilder)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
  }
}
