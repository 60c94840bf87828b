/*
 * AspectJ around-closure built by PersonMedalDialog.onCreate; its state holds the dialog, the
 * Bundle and the JoinPoint, which run passes to onCreateBody before returning null.
 */
package com.zaldevex.android.manager.main;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonMedalOnCreateClosure extends AroundClosure {
  public PersonMedalOnCreateClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonMedalDialog.onCreateBody((PersonMedalDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    return null;
  }
}
