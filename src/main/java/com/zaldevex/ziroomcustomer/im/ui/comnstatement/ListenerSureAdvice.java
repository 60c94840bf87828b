/*
 * Closure that runs IMAddOrEditComnStatementActivity$1.onSureBody, the confirm callback of that
 * listener, under the around advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListenerSureAdvice extends AroundClosure
{
  public ListenerSureAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // state[0] is the listener instance and state[1] the join point. Nothing is returned.
    IMAddOrEditComnStatementActivity$1.onSureBody((IMAddOrEditComnStatementActivity$1)this.state[0], (JoinPoint)this.state[1]);
    return null;
  }
}
