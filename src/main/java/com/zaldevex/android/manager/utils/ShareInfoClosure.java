/*
 * Forwards twelve state entries to PosterUtils.doMakeSelfPosterAndShare: a Context, ten Strings at
 * indexes 1 to 10, and the JoinPoint at index 11. The caller must pack them in exactly that order.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareInfoClosure extends AroundClosure {
          public ShareInfoClosure(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            PosterUtils.doMakeSelfPosterAndShare((Context) state[0],(String)state[1],(String)state[2],(String)state[3],(String)state[4],(String)state[5],(String)state[6],(String)state[7],(String)state[8],(String)state[9],(String)state[10],(JoinPoint) state[11]);
            
            // The target is void, so null is returned.
            return null;
          }
        }
