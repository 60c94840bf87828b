package com.zaldevex.ziroomcustomer.im.main;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body for a message and returns its result.
public class ClosureHandleMessage extends AroundClosure
{
  public ClosureHandleMessage(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] _state)
  {
    Object[] state = this.state;
    // Unlike the void closures, this hands the result of handleMessageImpl back to the advice
    // instead of null.
    return com.zaldevex.ziroomcustomer.im.main.MainMessageHelper.handleMessageImpl(
        (MainMessageHelper)state[0], (IMMessage)state[1], 
        (JoinPoint)state[2]);
  }
}
