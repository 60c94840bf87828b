/*
 * Keeps four saved values and, when run, hands them to AdapterHelper.requestUrl and returns null.
 */
package com.zaldevex.datacenter.util;

import android.content.Context;

import okhttp3.Callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original body with the saved arguments. */
public class ContextStringCallbackClosure extends AroundClosure {
  public ContextStringCallbackClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slots must hold context, string, callback and join point in that order, and a slot of
    // another type makes its cast throw ClassCastException.
    AdapterHelper.requestUrl((Context) state[0], (String) state[1], (Callback) state[2], (JoinPoint) state[3]);
    return null;
  }
}
