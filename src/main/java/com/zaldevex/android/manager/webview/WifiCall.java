/*
 * Lets AspectJ around advice resume checkWifi with the activity, a WifiManager and the JoinPoint,
 * returning the result to the advice.
 */
package com.zaldevex.android.manager.webview;

import android.net.wifi.WifiManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WifiCall extends AroundClosure {

  public WifiCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The boolean from checkWifi is boxed with Conversions.booleanObject because run must return
    // Object.
    return Conversions.booleanObject(JsBridgeDiDiWebActivity.checkWifi((JsBridgeDiDiWebActivity) state[0], (WifiManager) state[1], (JoinPoint) state[2]));
  }
}
