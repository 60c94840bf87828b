/*
 * Forwards eight state entries to PosterUtils.dispatchHeadPhotoAndSave: a Context, a String, an
 * ImageView, a String, an ImageView, a View, a String, and the JoinPoint at index 7. A caller that
 * packs them in another order fails at the casts.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadImageFallbackClosure extends AroundClosure {
          public LoadImageFallbackClosure(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            PosterUtils.dispatchHeadPhotoAndSave((Context) state[0],(String)state[1],(ImageView)state[2],(String)state[3],(ImageView)state[4],(View)state[5],(String)state[6],(JoinPoint) state[7]);
            
            return null;
          }
        }
