/*
 * Around closure whose run forwards the fragment in state[0] and the join point in state[1] to
 * SearchHistoryBillFragment.firstResultCallBody and returns that result unchanged, ignoring run's
 * argument.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHistoryBillFragmentResultInvoke extends AroundClosure {
  public SearchHistoryBillFragmentResultInvoke(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  // Runs the woven method body with the captured join point state.
  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] state = this.state;
    return SearchHistoryBillFragment.firstResultCallBody((SearchHistoryBillFragment) state[0], (JoinPoint) state[1]);
  }
}
