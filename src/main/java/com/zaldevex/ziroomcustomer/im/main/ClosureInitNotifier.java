/*
 * Forwards the IMInit, Application and JoinPoint held in its three-slot state array to
 * IMInit.initNotifierImpl when run is called.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.app.Application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original notifier init body.
public class ClosureInitNotifier extends AroundClosure
{
  public ClosureInitNotifier(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] _state)
  {
    Object[] state = this.state;
    com.zaldevex.ziroomcustomer.im.main.IMInit.initNotifierImpl(
        (IMInit)state[0], (Application)state[1], 
        (JoinPoint)state[2]);
    // The target returns nothing, so run yields null.
    return null;
  }
}
