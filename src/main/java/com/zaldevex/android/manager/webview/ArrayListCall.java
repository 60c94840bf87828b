/*
 * Lets AspectJ around advice resume runArrayList: run passes the activity, the ArrayList and the
 * JoinPoint from the three state slots and returns null.
 */
package com.zaldevex.android.manager.webview;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrayListCall extends AroundClosure {

  public ArrayListCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    JsBridgeDiDiWebActivity.runArrayList((JsBridgeDiDiWebActivity) state[0], (ArrayList) state[1], (JoinPoint) state[2]);
    return null;
  }
}
