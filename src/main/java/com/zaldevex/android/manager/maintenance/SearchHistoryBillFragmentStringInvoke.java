/*
 * Around closure whose run calls SearchHistoryBillFragment.stringCallBody with the fragment, the
 * String and the join point taken from state[0], state[1] and state[2] in that order.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHistoryBillFragmentStringInvoke extends AroundClosure {
  public SearchHistoryBillFragmentStringInvoke(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  // Runs the woven method body with the captured join point state.
  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] state = this.state;
    // A null String in state[1] passes the cast unchanged.
    SearchHistoryBillFragment.stringCallBody((SearchHistoryBillFragment) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
