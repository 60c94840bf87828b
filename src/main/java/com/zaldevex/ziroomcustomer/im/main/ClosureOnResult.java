package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body with a code and a message.
public class ClosureOnResult extends AroundClosure
{
  public ClosureOnResult(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] _state)
  {
    // The run argument is ignored; slots are read in order as target, boxed int code, message and
    // join point.
    Object[] state = this.state;
    com.zaldevex.ziroomcustomer.im.main.MainHelperCallback.onResultImpl(
        (MainHelperCallback)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), 
        (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
