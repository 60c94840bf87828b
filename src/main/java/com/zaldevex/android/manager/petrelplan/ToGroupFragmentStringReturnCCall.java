package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentStringReturnCCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentStringReturnCCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Fragment, String and join point are read by position; the body's return value is passed
    // straight through.
    return PetrelTransferToGroupFragment.groupThirdStringBody((PetrelTransferToGroupFragment)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
