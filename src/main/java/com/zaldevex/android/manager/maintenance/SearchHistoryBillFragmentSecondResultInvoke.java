/*
 * Around closure whose run hands the fragment in state[0] and the join point in state[1] to
 * SearchHistoryBillFragment.secondResultCallBody and returns its result, ignoring run's own
 * argument.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHistoryBillFragmentSecondResultInvoke extends AroundClosure {
  public SearchHistoryBillFragmentSecondResultInvoke(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  // Runs the woven method body with the captured join point state.
  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] state = this.state;
    return SearchHistoryBillFragment.secondResultCallBody((SearchHistoryBillFragment) state[0], (JoinPoint) state[1]);
  }
}
