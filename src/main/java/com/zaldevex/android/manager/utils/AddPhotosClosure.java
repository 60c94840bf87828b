/*
 * Packs a PhotoStack, a Context, a Bitmap and a JoinPoint into closure state; when the around
 * advice proceeds, run passes them in that order to PhotoStack.saveBitmap and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddPhotosClosure extends AroundClosure {

    public AddPhotosClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotoStack.saveBitmap((PhotoStack) state[0], (Context) state[1], (Bitmap) state[2], (JoinPoint) state[3]);
        return null;
    }
}
