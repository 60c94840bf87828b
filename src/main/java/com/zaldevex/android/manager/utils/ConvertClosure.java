/*
 * Holds a Context at index 0 and a JoinPoint at index 1. When run, it passes them to
 * AlarmTools.fetchActualRingtoneUri and returns that result to the around advice as an Object.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConvertClosure extends AroundClosure {
          public ConvertClosure(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            return AlarmTools.fetchActualRingtoneUri((Context) state[0],(JoinPoint) state[1]);
          }
        }
