/*
 * Runs ClipboardTool.copyIntentAdvised with the Context, Intent and JoinPoint taken from state
 * indexes 0, 1 and 2, in the order copyIntent packed them.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CopyIntentClosure extends AroundClosure {
          public CopyIntentClosure(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            ClipboardTool.copyIntentAdvised((Context) state[0],(Intent)state[1],(JoinPoint) state[2]);
            
            // The target is void, so null is all the advice receives.
            return null;
          }
        }
