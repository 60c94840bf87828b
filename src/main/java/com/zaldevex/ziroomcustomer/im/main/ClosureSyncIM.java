/*
 * Forwards the IMInit and JoinPoint in its state array to IMInit.syncIMImpl when run is called,
 * then returns null.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original sync body.
public class ClosureSyncIM extends AroundClosure
{
  public ClosureSyncIM(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] _state)
  {
    Object[] state = this.state;
    com.zaldevex.ziroomcustomer.im.main.IMInit.syncIMImpl((IMInit)state[0], (JoinPoint)state[1]);
    return null;
  }
}
