/*
 * Keeps five saved values and, when run, hands them to AdapterHelper.submitUrlWithMap and returns
 * null.
 */
package com.zaldevex.datacenter.util;

import android.content.Context;

import java.util.Map;

import okhttp3.Callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original body with the saved arguments. */
public class ContextStringMapCallbackAltClosure extends AroundClosure {
  public ContextStringMapCallbackAltClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slots are context, string, map, callback and join point, and the saved array must be built
    // in this order for each cast to succeed.
    AdapterHelper.submitUrlWithMap((Context) state[0], (String) state[1], (Map) state[2], (Callback) state[3], (JoinPoint) state[4]);
    return null;
  }
}
