/*
 * AspectJ around-closure built by PersonMedalDialog.onConfirmClicked; its state holds the dialog,
 * the clicked View and the JoinPoint, which run passes to onConfirmClickBody.
 */
package com.zaldevex.android.manager.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonMedalClickClosure extends AroundClosure {
  public PersonMedalClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonMedalDialog.onConfirmClickBody((PersonMedalDialog) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
