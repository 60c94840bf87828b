/*
 * Runs the body of I_Agr_A.setText(String, int, int) for TraceAspect's around advice. State holds
 * the view, the text, the boxed start and end, and the join point. Conversions.intValue unboxes
 * the two ints.
 */
package com.zaldevex.commonui.agreement;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class I_Agr_A$AjcClosure3 extends AroundClosure
{
  public I_Agr_A$AjcClosure3(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    I_Agr_A.setText_aroundBody2((I_Agr_A)arrayOfObject[0], (String)arrayOfObject[1], Conversions.intValue(arrayOfObject[2]), Conversions.intValue(arrayOfObject[3]), (JoinPoint)arrayOfObject[4]);
    return null;
  }
}
