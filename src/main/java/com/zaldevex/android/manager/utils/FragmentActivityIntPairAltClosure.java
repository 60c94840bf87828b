/*
 * Replays a captured call to ActivityNavigator.openFragmentActivityIntPairAlt from the state array
 * stored at construction, ignoring the array given to run.
 */
package com.zaldevex.android.manager.utils;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class FragmentActivityIntPairAltClosure extends AroundClosure {

   public FragmentActivityIntPairAltClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Both ints sit boxed in slots 1 and 2 and go through Conversions.intValue; slot 3 is the
      // JoinPoint.
      ActivityNavigator.openFragmentActivityIntPairAlt((FragmentActivity)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
