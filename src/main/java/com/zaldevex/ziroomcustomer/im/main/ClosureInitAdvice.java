/*
 * Unpacks an IMInit, an Application, a boxed long, an ActivityResumeChecker and a JoinPoint from
 * its state array and passes them to IMInit.initAdvice.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.app.Application;

import com.zaldevex.ziroomcustomer.im.ActivityResumeChecker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original init body.
public class ClosureInitAdvice extends AroundClosure
{
  public ClosureInitAdvice(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] _state)
  {
    Object[] state = this.state;
    com.zaldevex.ziroomcustomer.im.main.IMInit.initAdvice(
        (IMInit)state[0], (Application)state[1], 
        org.aspectj.runtime.internal.Conversions.longValue(state[2]), 
        (ActivityResumeChecker)state[3], (JoinPoint)state[4]);
    // initAdvice yields no value, so run hands null back to its caller.
    return null;
  }
}
