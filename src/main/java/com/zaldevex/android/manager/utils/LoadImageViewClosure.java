/*
 * Forwards six state entries to PosterUtils.dispatchQrCodeWithFallback: a Context, two Strings, an
 * ImageView, a View, and the JoinPoint at index 5. Reordering the caller's array breaks the casts
 * here.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadImageViewClosure extends AroundClosure {
          public LoadImageViewClosure(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            PosterUtils.dispatchQrCodeWithFallback((Context) state[0],(String)state[1],(String)state[2],(ImageView)state[3],(View)state[4],(JoinPoint) state[5]);
            
            return null;
          }
        }
