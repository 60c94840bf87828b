/*
 * Runs ClipboardTool.copyTextTipsAdvised with the context, text, tips string and JoinPoint from
 * state indexes 0 to 3, in the order the three-argument copyText packed them.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CopyTextTipsClosure extends AroundClosure {
          public CopyTextTipsClosure(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            ClipboardTool.copyTextTipsAdvised((Context) state[0],(CharSequence)state[1],(String)state[2],(JoinPoint) state[3]);
            
            // The copy is void, so null goes back to the advice.
            return null;
          }
        }
