/*
 * Holds the boxed scene type, context and join point for sharedInstance; run unboxes the scene
 * type and returns the room chosen by sharedInstanceBody.
 */
package com.zaldevex.arch.lvb;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRBaseLiveRoom$AjcClosure1 extends AroundClosure {
  public ZRBaseLiveRoom$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return ZRBaseLiveRoom.sharedInstanceBody(Conversions.intValue(state[0]), (Context) state[1], (JoinPoint) state[2]);
  }
}
