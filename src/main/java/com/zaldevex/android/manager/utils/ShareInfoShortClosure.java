/*
 * Forwards ten state entries to PosterUtils.doMakePosterAndShareShort: a Context, eight Strings at
 * indexes 1 to 8, and the JoinPoint at index 9. A different packing order would fail at the casts
 * when run executes.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareInfoShortClosure extends AroundClosure {
          public ShareInfoShortClosure(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            PosterUtils.doMakePosterAndShareShort((Context) state[0],(String)state[1],(String)state[2],(String)state[3],(String)state[4],(String)state[5],(String)state[6],(String)state[7],(String)state[8],(JoinPoint) state[9]);
            
            return null;
          }
        }
