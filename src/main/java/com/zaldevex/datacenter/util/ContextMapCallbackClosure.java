/*
 * Keeps four saved values and, when run, hands them to AdapterHelper.requestWithMap and returns
 * null.
 */
package com.zaldevex.datacenter.util;

import android.content.Context;

import java.util.Map;

import okhttp3.Callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original body with the saved arguments. */
public class ContextMapCallbackClosure extends AroundClosure {
  public ContextMapCallbackClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads the constructor's state array, not args, so the slots must hold context, map, callback
    // and join point in that order.
    AdapterHelper.requestWithMap((Context) state[0], (Map) state[1], (Callback) state[2], (JoinPoint) state[3]);
    return null;
  }
}
