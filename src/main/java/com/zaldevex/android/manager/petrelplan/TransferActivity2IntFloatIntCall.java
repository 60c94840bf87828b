/*
 * Runs the int, float, int listener body of a PetrelTransferActivity$2 instance with values
 * captured in the closure's state array rather than run's arguments.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class TransferActivity2IntFloatIntCall extends org.aspectj.runtime.internal.AroundClosure
{
  public TransferActivity2IntFloatIntCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slots 1 to 3 hold boxed numbers that the Conversions calls turn back into an int, a float
    // and an int, in that order.
    PetrelTransferActivity$2.listenerIntFloatIntBody((PetrelTransferActivity$2)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.floatValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint)state[4]);
    return null;
  }
}
