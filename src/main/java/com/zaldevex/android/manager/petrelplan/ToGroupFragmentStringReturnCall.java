package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentStringReturnCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentStringReturnCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Returns the body's result unchanged, so the around advice sees whatever value the body
    // produced.
    return PetrelTransferToGroupFragment.groupStringBody((PetrelTransferToGroupFragment)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
