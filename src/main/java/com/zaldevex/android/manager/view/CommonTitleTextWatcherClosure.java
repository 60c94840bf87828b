/*
 * Around-advice closure whose run ignores its argument, calls CommonTitle.applyTextWatcher with
 * the captured title, TextWatcher and JoinPoint in that order, and returns null.
 */
package com.zaldevex.android.manager.view;

import android.text.TextWatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitleTextWatcherClosure extends AroundClosure {
  public CommonTitleTextWatcherClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonTitle.applyTextWatcher((CommonTitle) state[0], (TextWatcher) state[1], (JoinPoint) state[2]);
    return null;
  }
}
