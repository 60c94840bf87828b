/*
 * Holds, in slot order, a Context, a String, an ImageView, a View, another String and a JoinPoint;
 * run passes them to PosterUtils.loadQrCodeAndSave and returns null because that call produces no
 * value.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageHelperLoadClosure extends AroundClosure {

    public ImageHelperLoadClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PosterUtils.loadQrCodeAndSave((Context) state[0], (String) state[1], (ImageView) state[2], (View) state[3], (String) state[4], (JoinPoint) state[5]);
        return null;
    }
}
