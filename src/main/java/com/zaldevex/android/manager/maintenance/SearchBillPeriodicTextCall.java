/*
 * Proceeds into SearchBillPeriodicFragment.textBody using the fragment, the String from state slot
 * 1 and the JoinPoint from slot 2. The run arguments are unused, and the result is null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBillPeriodicTextCall extends AroundClosure {
  public SearchBillPeriodicTextCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    SearchBillPeriodicFragment.textBody((SearchBillPeriodicFragment)arrayOfObject[0], (String)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
