package com.zaldevex.android.manager.petrelplan;

import android.view.View;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentViewCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentViewCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Reads fragment, View and join point by position; a null View passes the cast unchanged.
    PetrelTransferToGroupFragment.groupViewBody((PetrelTransferToGroupFragment)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
