/*
 * Replays a captured call to ActivityNavigator.openFragmentActivityIntPair using the state array
 * stored at construction, not the array handed to run.
 */
package com.zaldevex.android.manager.utils;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class FragmentActivityIntPairClosure extends AroundClosure {

   public FragmentActivityIntPairClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Same slot layout as FragmentActivityIntPairAltClosure: FragmentActivity, two boxed ints
      // unboxed via Conversions.intValue, then the JoinPoint.
      ActivityNavigator.openFragmentActivityIntPair((FragmentActivity)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
