/*
 * Forwards the MainHelper and JoinPoint stored in its state array to MainHelper.onEventImpl when
 * run is called.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body without arguments.
public class ClosureOnEvent extends AroundClosure
{
  public ClosureOnEvent(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] _state)
  {
    Object[] state = this.state;
    com.zaldevex.ziroomcustomer.im.main.MainHelper.onEventImpl(
        (MainHelper)state[0], (JoinPoint)state[1]);
    // onEventImpl has no result to pass back, so null is returned.
    return null;
  }
}
