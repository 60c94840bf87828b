/*
 * Keeps six saved values and, when run, hands them to AdapterHelper.requestUrlWithMaps and returns
 * null.
 */
package com.zaldevex.datacenter.util;

import android.content.Context;

import java.util.Map;

import okhttp3.Callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original body with the saved arguments. */
public class ContextStringDualMapCallbackClosure extends AroundClosure {
  public ContextStringDualMapCallbackClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Uses the state array, not args; the two maps sit at slots 2 and 3 and are passed in that
    // order, so building the array with them swapped swaps the call's arguments.
    AdapterHelper.requestUrlWithMaps((Context) state[0], (String) state[1], (Map) state[2], (Map) state[3], (Callback) state[4], (JoinPoint) state[5]);
    return null;
  }
}
