package com.zaldevex.ziroomcustomer.im.main;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body for a message and returns its result.
public class ClosureResolveMessage extends AroundClosure
{
  public ClosureResolveMessage(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] _state)
  {
    Object[] state = this.state;
    // Returns the result of resolveMessageImpl unchanged. Slots are target, message and join
    // point, and the run argument is ignored.
    return com.zaldevex.ziroomcustomer.im.main.MainMessageHelper.resolveMessageImpl(
        (MainMessageHelper)state[0], (IMMessage)state[1], 
        (JoinPoint)state[2]);
  }
}
