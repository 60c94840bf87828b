/*
 * Forwards eight state entries to PosterUtils.dispatchHeadPhotoWithFallback: a Context, two
 * Strings, an ImageView, a String, an ImageView, a View, and the JoinPoint at index 7. The caller
 * must keep this order and these types.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadImagePairClosure extends AroundClosure {
          public LoadImagePairClosure(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            PosterUtils.dispatchHeadPhotoWithFallback((Context) state[0],(String)state[1],(String)state[2],(ImageView)state[3],(String)state[4],(ImageView)state[5],(View)state[6],(JoinPoint) state[7]);
            
            return null;
          }
        }
