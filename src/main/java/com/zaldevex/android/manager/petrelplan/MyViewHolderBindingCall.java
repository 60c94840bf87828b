package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class MyViewHolderBindingCall extends org.aspectj.runtime.internal.AroundClosure
{
  public MyViewHolderBindingCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slot 0 must be an AllPetrelListAdapter.MyViewHolder_ViewBinding and slot 1 the join point;
    // args is unused.
    AllPetrelListAdapter$MyViewHolder_ViewBinding.clearBindings((AllPetrelListAdapter$MyViewHolder_ViewBinding)state[0], (JoinPoint)state[1]);
    return null;
  }
}
