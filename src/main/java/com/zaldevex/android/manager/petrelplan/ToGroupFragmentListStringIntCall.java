/*
 * Runs groupListStringIntBody on a PetrelTransferToGroupFragment with an ArrayList, a String and
 * an int from the captured state array; run's arguments are never read.
 */
package com.zaldevex.android.manager.petrelplan;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentListStringIntCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentListStringIntCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slot 3 holds a boxed int that intValue turns back into a primitive; the join point is always
    // last.
    PetrelTransferToGroupFragment.groupListStringIntBody((PetrelTransferToGroupFragment)state[0], (ArrayList)state[1], (String)state[2], org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint)state[4]);
    return null;
  }
}
