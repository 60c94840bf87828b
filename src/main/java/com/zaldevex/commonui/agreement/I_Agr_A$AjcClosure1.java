/*
 * Lets TraceAspect's around advice run the body of I_Agr_A.initView when run is invoked. State
 * slot 0 is the view and slot 1 the join point.
 */
package com.zaldevex.commonui.agreement;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class I_Agr_A$AjcClosure1 extends AroundClosure
{
  public I_Agr_A$AjcClosure1(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    I_Agr_A.initView_aroundBody0((I_Agr_A)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
