/*
 * Unpacks a MainMessageHelper, an IMMessage, two boxed ints and a JoinPoint from its five-slot
 * state array and passes them to MainMessageHelper.handleMessageWithValuesImpl, returning its
 * result.
 */
package com.zaldevex.ziroomcustomer.im.main;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body for a message and two int values.
public class ClosureHandleMessageWithValues extends AroundClosure
{
  public ClosureHandleMessageWithValues(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] _state)
  {
    Object[] state = this.state;
    // Conversions.intValue turns boxed slots 2 and 3 back into int primitives for the call.
    return com.zaldevex.ziroomcustomer.im.main.MainMessageHelper.handleMessageWithValuesImpl(
        (MainMessageHelper)state[0], (IMMessage)state[1], 
        org.aspectj.runtime.internal.Conversions.intValue(state[2]), 
        org.aspectj.runtime.internal.Conversions.intValue(state[3]), 
        (JoinPoint)state[4]);
  }
}
