/*
 * Forwards a MainHelper, a boxed int code and a JoinPoint from its state array to
 * MainHelper.onEventWithCodeImpl when run is called.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body with a code.
public class ClosureOnEventWithCode extends AroundClosure
{
  public ClosureOnEventWithCode(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] _state)
  {
    Object[] state = this.state;
    // Slot 1 is unboxed with Conversions.intValue before the call.
    com.zaldevex.ziroomcustomer.im.main.MainHelper.onEventWithCodeImpl(
        (MainHelper)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), 
        (JoinPoint)state[2]);
    return null;
  }
}
