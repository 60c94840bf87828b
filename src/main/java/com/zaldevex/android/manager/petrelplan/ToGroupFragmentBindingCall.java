package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentBindingCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentBindingCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slot 0 is the PetrelTransferToGroupFragment_ViewBinding instance, not the fragment; a wrong
    // type fails the cast.
    PetrelTransferToGroupFragment_ViewBinding.groupBindingBody((PetrelTransferToGroupFragment_ViewBinding)state[0], (JoinPoint)state[1]);
    return null;
  }
}
