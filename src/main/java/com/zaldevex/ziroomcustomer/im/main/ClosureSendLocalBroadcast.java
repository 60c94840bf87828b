/*
 * Forwards an IMInit, a Context, a String and a JoinPoint from its four-slot state array to
 * IMInit.sendLocalBroadcastImpl when run is called.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original broadcast body.
public class ClosureSendLocalBroadcast extends AroundClosure
{
  public ClosureSendLocalBroadcast(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] _state)
  {
    Object[] state = this.state;
    com.zaldevex.ziroomcustomer.im.main.IMInit.sendLocalBroadcastImpl(
        (IMInit)state[0], (Context)state[1], (String)state[2], 
        (JoinPoint)state[3]);
    // No value comes back from the target, so null is returned.
    return null;
  }
}
