package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class TransferActivityBindingCall extends org.aspectj.runtime.internal.AroundClosure
{
  public TransferActivityBindingCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slot 0 must hold the PetrelTransferActivity_ViewBinding instance, not the activity;
    // otherwise the cast fails.
    PetrelTransferActivity_ViewBinding.activityBindingBody((PetrelTransferActivity_ViewBinding)state[0], (JoinPoint)state[1]);
    return null;
  }
}
