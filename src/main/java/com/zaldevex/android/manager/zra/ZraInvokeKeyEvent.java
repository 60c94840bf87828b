/*
 * Replays the captured array into ZraMainActivity.aroundonKeyDown when the advice proceeds and
 * hands back its answer.
 */
package com.zaldevex.android.manager.zra;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs the woven ZraMainActivity body and boxes its result.
 */
public class ZraInvokeKeyEvent extends AroundClosure {
  public ZraInvokeKeyEvent(Object[] state) {
    super( state );
  }

  @Override
  public Object run(Object[] args) {
    Object that = state[0];
    // The boolean result is boxed with Conversions.booleanObject because run must return Object;
    // slot 1 is a boxed int and slot 2 the KeyEvent.
    return Conversions.booleanObject(ZraMainActivity.aroundonKeyDown(((ZraMainActivity)that), Conversions.intValue(state[1]), (KeyEvent)state[2], (JoinPoint)state[3]));
  }
}
