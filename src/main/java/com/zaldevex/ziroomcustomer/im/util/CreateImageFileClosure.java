/*
 * Around closure used by CameraUtil.createImageFile: it passes the stored Context and join point
 * to CameraUtil.makeImageFile and returns the File, or null, that it produces.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateImageFileClosure extends AroundClosure {
    public CreateImageFileClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CameraUtil.makeImageFile((Context) state[0], (JoinPoint) state[1]);
    }
}
