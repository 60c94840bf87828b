package com.zaldevex.android.manager.petrelplan;

import android.view.View;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class TransferActivityViewCall extends org.aspectj.runtime.internal.AroundClosure
{
  public TransferActivityViewCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Reads target, View and join point by position; the run argument array plays no part.
    PetrelTransferActivity.activityViewBody((PetrelTransferActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
