/*
 * Forwards eight state entries to PosterUtils.loadHeadPhoto: a Context, two Strings, a
 * CircleImageView, a String, a second CircleImageView, a View, and the JoinPoint at index 7. The
 * caller's array must use this order and these types.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.view.View;

import com.zaldevex.android.manager.view.CircleImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadCircleImageClosure extends AroundClosure {
          public LoadCircleImageClosure(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            PosterUtils.loadHeadPhoto((Context) state[0],(String)state[1],(String)state[2],(CircleImageView)state[3],(String)state[4],(CircleImageView)state[5],(View)state[6],(JoinPoint) state[7]);
            
            // The target is void, so null is returned to the advice.
            return null;
          }
        }
