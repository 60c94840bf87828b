/*
 * Carries an IMInit and a JoinPoint in its state array and, when run, passes them to
 * IMInit.createNotifierImpl and returns that result.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original notifier creation body.
public class ClosureCreateNotifier extends AroundClosure
{
  public ClosureCreateNotifier(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] _state)
  {
    // The run argument is ignored; only the array given at construction is read.
    Object[] state = this.state;
    return com.zaldevex.ziroomcustomer.im.main.IMInit.createNotifierImpl(
        (IMInit)state[0], (JoinPoint)state[1]);
  }
}
