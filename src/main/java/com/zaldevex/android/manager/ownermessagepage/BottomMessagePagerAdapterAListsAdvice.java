/*
 * Casts three array lists from indexes 1 to 3 and hands them, in that order, to applyData,
 * together with the adapter and the join point at index 4.
 */
package com.zaldevex.android.manager.ownermessagepage;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.applyData.
public class BottomMessagePagerAdapterAListsAdvice extends AroundClosure {
  public BottomMessagePagerAdapterAListsAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // All three lists are cast to the same raw type, so swapping their slots would pass them in
    // the wrong order without any error.
    BottomMessagePagerAdapter.applyData((BottomMessagePagerAdapter) state[0], (ArrayList) state[1], (ArrayList) state[2],
        (ArrayList) state[3], (JoinPoint) state[4]);
    return null;
  }
}
