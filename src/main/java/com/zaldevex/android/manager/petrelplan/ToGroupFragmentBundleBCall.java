package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentBundleBCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentBundleBCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Same layout as the other Bundle closure but routes to the second bundle body; slot order
    // must match.
    PetrelTransferToGroupFragment.groupSecondBundleBody((PetrelTransferToGroupFragment)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
