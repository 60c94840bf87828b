/*
 * Runs the view-creating body of PetrelTransferToGroupFragment with the inflater, parent ViewGroup
 * and Bundle held in the closure state, ignoring run's arguments.
 */
package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

// AspectJ around-closure: unpacks the captured state and runs the advised body.
public class ToGroupFragmentInflateCall extends org.aspectj.runtime.internal.AroundClosure
{
  public ToGroupFragmentInflateCall(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The body's result is handed back as run's result, not replaced by null as in the void
    // closures.
    return PetrelTransferToGroupFragment.groupCreateViewBody((PetrelTransferToGroupFragment)state[0], (LayoutInflater)state[1], (ViewGroup)state[2], (Bundle)state[3], (JoinPoint)state[4]);
  }
}
