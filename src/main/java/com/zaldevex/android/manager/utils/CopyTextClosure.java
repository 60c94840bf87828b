/*
 * Runs ClipboardTool.copyTextAdvised with the Context, CharSequence and JoinPoint from state
 * indexes 0 to 2, in the order copyText packed them.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CopyTextClosure extends AroundClosure {
          public CopyTextClosure(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            ClipboardTool.copyTextAdvised((Context) state[0],(CharSequence)state[1],(JoinPoint) state[2]);
            
            // Null is returned because the copy produces no value.
            return null;
          }
        }
