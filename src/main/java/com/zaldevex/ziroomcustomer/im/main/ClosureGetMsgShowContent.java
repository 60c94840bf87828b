/*
 * Holds an IMInit, an IMMessage and a JoinPoint, in that order, and on run forwards them to
 * IMInit.getMsgShowContentImpl, returning its result.
 */
package com.zaldevex.ziroomcustomer.im.main;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original message content body.
public class ClosureGetMsgShowContent extends AroundClosure
{
  public ClosureGetMsgShowContent(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] _state)
  {
    // The casts throw ClassCastException if the array's slots are not in this order.
    Object[] state = this.state;
    return com.zaldevex.ziroomcustomer.im.main.IMInit.getMsgShowContentImpl(
        (IMInit)state[0], (IMMessage)state[1], 
        (JoinPoint)state[2]);
  }
}
