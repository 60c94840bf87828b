/*
 * Forwards eight state entries to PosterUtils.loadHeadPhotoAndSave: a Context, a String, an
 * ImageView, a String, an ImageView, a View, a String, and the JoinPoint last. The caller must
 * fill the array in exactly this order, or the casts fail when run executes.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DisplayImageClosure extends AroundClosure {
          public DisplayImageClosure(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            PosterUtils.loadHeadPhotoAndSave((Context) state[0],(String)state[1],(ImageView)state[2],(String)state[3],(ImageView)state[4],(View)state[5],(String)state[6],(JoinPoint) state[7]);
            
            return null;
          }
        }
