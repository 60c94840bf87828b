/*
 * Runs ClipboardTool.getUriAdvised with the Context and JoinPoint from state indexes 0 and 1, and
 * hands back its Uri or null, which getUri casts back.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetUriClosure extends AroundClosure {
          public GetUriClosure(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            return (java.lang.Object) ClipboardTool.getUriAdvised((Context) state[0],(JoinPoint) state[1]);
          }
        }
