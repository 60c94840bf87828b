/*
 * Runs ClipboardTool.getTextAdvised with the Context and JoinPoint from state indexes 0 and 1, and
 * hands back its CharSequence or null, which getText casts back.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTextClosure extends AroundClosure {
          public GetTextClosure(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            return (java.lang.Object) ClipboardTool.getTextAdvised((Context) state[0],(JoinPoint) state[1]);
          }
        }
