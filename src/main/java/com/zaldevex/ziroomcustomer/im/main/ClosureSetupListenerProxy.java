/*
 * Forwards an IMInit, an IMListenerServerProxy, an Application and a JoinPoint, read from state
 * slots 0 to 3, to IMInit.setupListenerProxyImpl when run is called.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.app.Application;

import com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original listener proxy body.
public class ClosureSetupListenerProxy extends AroundClosure
{
  public ClosureSetupListenerProxy(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] _state)
  {
    // The run parameter is unused; only the array passed to the constructor is read.
    Object[] state = this.state;
    com.zaldevex.ziroomcustomer.im.main.IMInit.setupListenerProxyImpl(
        (IMInit)state[0], (IMListenerServerProxy)state[1], (Application)state[2], 
        (JoinPoint)state[3]);
    return null;
  }
}
