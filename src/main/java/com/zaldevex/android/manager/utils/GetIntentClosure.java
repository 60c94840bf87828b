/*
 * Runs ClipboardTool.getIntentAdvised with the Context and JoinPoint from state indexes 0 and 1,
 * and hands back its Intent or null, which getIntent casts back.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetIntentClosure extends AroundClosure {
          public GetIntentClosure(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            return (java.lang.Object) ClipboardTool.getIntentAdvised((Context) state[0],(JoinPoint) state[1]);
          }
        }
