/*
 * Around closure whose run calls SearchHistoryBillFragment.bundleCallBody with the fragment, the
 * Bundle and the join point, read from state[0], state[1] and state[2] in that order.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHistoryBillFragmentBundleInvoke extends AroundClosure {
  public SearchHistoryBillFragmentBundleInvoke(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  // Runs the woven method body with the captured join point state.
  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] state = this.state;
    // A null Bundle in state[1] passes the cast unchanged, and null is returned because the body
    // is void.
    SearchHistoryBillFragment.bundleCallBody((SearchHistoryBillFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    return null;
  }
}
