/*
 * Runs the body of I_Agr_A.setText(String, int) for TraceAspect's around advice. State holds the
 * view, the text, the boxed start and the join point, with the start unboxed by
 * Conversions.intValue.
 */
package com.zaldevex.commonui.agreement;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class I_Agr_A$AjcClosure5 extends AroundClosure
{
  public I_Agr_A$AjcClosure5(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    I_Agr_A.setText_aroundBody4((I_Agr_A)arrayOfObject[0], (String)arrayOfObject[1], Conversions.intValue(arrayOfObject[2]), (JoinPoint)arrayOfObject[3]);
    return null;
  }
}
