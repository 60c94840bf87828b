package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class TransferActivity2IntCall extends org.aspectj.runtime.internal.AroundClosure
{
  public TransferActivity2IntCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slot 0 is the target, slot 1 a boxed int, slot 2 the join point; args is ignored.
    PetrelTransferActivity$2.listenerIntBody((PetrelTransferActivity$2)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
