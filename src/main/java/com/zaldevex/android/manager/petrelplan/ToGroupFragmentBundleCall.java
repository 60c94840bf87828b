package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentBundleCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentBundleCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // A null Bundle in slot 1 passes the cast and reaches the body as null.
    PetrelTransferToGroupFragment.groupBundleBody((PetrelTransferToGroupFragment)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
