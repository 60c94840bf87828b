/*
 * Around-advice closure whose run does the gallery screen setup by calling
 * BigImageGalleryActivity.setUpGallery with the packed activity, bundle and JoinPoint.
 */
package com.zaldevex.android.manager.configure.visual;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class OnCreateClosure extends AroundClosure {


    public OnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BigImageGalleryActivity.setUpGallery((BigImageGalleryActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        // Returns null because onCreate has no result.
        return null;
    }
}
