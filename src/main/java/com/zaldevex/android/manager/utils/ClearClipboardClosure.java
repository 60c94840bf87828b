/*
 * Lets the around advice run the real clipboard-clear body: state index 0 holds the Context and
 * index 1 the JoinPoint.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearClipboardClosure extends AroundClosure {
          public ClearClipboardClosure(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            // The args parameter is never read; the values come from state, the array given to the
            // constructor.
            Object[] state = this.state;
            ClipboardTool.clearClipboardAdvised((Context) state[0],(JoinPoint) state[1]);
            
            return null;
          }
        }
